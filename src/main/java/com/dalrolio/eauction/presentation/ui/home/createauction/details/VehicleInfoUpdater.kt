/*
 * Forwards each VehicleAdditionalInfo it receives to the fragment's details view model through
 * updateAdditionalVehicleData.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.VehicleAdditionalInfo

internal class VehicleInfoUpdater(
    private val fragment: AuctionDetailsGeneralFragment
) : (VehicleAdditionalInfo) -> Unit {
    override fun invoke(additional: VehicleAdditionalInfo) {
        fragment.detailsViewModel.updateAdditionalVehicleData(additional)
    }
}

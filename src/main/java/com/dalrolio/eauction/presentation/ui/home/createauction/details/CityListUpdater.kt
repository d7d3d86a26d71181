/*
 * Turns the fragment into a callback that replaces its cityList with each list received; no
 * merging happens here.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.CityEntity

internal class CityListUpdater(
    private val fragment: AuctionDetailsGeneralFragment
) : (List<CityEntity>) -> Unit {
    override fun invoke(additional: List<CityEntity>) {
        fragment.cityList = additional
    }
}

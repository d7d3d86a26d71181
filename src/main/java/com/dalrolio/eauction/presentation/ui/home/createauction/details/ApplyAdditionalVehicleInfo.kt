/*
 * Fills the view model's selectedFilters map from a VehicleAdditionalInfo: each non-null attribute
 * is stored under its matching FilterType. After all six checks, the whole map is assigned once to
 * _selectedFilterLiveData so observers see the prefilled values together.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.VehicleAdditionalInfo
import java.util.Locale

internal fun AuctionDetailsGeneralViewModel.applyAdditionalVehicleInfo(info: VehicleAdditionalInfo) {
    // Apply additional vehicle info to selected filters
    info.bodyType?.let {
        // Each entry's first field is the text lowercased with the device's default locale, and
        // its second field is the original text. For example, a value printing as "Sedan" gives
        // ("sedan", "Sedan", ""). A null attribute leaves any earlier entry for that type
        // unchanged.
        selectedFilters[FilterType.CarType] =
            Filter(it.toString().lowercase(Locale.getDefault()), it.toString(), "")
    }
    info.cylinders?.let {
        selectedFilters[FilterType.Cylinders] =
            Filter(it.toString().lowercase(Locale.getDefault()), it.toString(), "")
    }
    info.doors?.let {
        selectedFilters[FilterType.Doors] =
            Filter(it.toString().lowercase(Locale.getDefault()), it.toString(), "")
    }
    info.fuelType?.let {
        selectedFilters[FilterType.FuelType] =
            Filter(it.toString().lowercase(Locale.getDefault()), it.toString(), "")
    }
    info.horsePower?.let {
        selectedFilters[FilterType.HorsePower] =
            Filter(it.toString().lowercase(Locale.getDefault()), it.toString(), "")
    }
    info.seatsType?.let {
        selectedFilters[FilterType.Seats] =
            Filter(it.toString().lowercase(Locale.getDefault()), it.toString(), "")
    }

    _selectedFilterLiveData.value = selectedFilters
}

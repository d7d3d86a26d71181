/*
 * Describes what the map-selection screen shows: a loading flag plus an error, location and
 * address, each wrapped in SingleEvent and null by default.
 */
package com.dalrolio.eauction.presentation.ui.home.map

import com.google.android.libraries.maps.model.LatLng
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

/**
 * A state built with no arguments is not loading and has no error, location or address.
 */
data class MapSelectionViewState(
    val isLoading: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
    val location: SingleEvent<LatLng>? = null,
    val address: SingleEvent<String>? = null
)

/*
 * Immutable map-picker state; address and latLng stay null until a lookup begins.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.map

import com.google.android.libraries.maps.model.LatLng

data class ChatMapViewState(
    val isLoading: Boolean = false,
    val address: String? = null,
    val latLng: LatLng? = null
)

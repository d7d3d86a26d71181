/*
 * Pairs an optional map position with an optional address text.
 */
package com.dalrolio.eauction.presentation.ui.home.chat

import com.google.android.libraries.maps.model.LatLng

data class ChatLocationData(
    val latLng: LatLng?,
    val address: String?
)

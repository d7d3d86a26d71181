// Stand-in for the Maps SDK v3 beta (com.google.android.libraries.maps), which no registry here
// serves; no map is drawn: a latitude/longitude rectangle.
package com.google.android.libraries.maps.model

class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {

    /**
     * The midpoint of the corners' latitudes and longitudes.
     */
    val center: LatLng
        get() = LatLng(
            (southwest.latitude + northeast.latitude) / 2,
            (southwest.longitude + northeast.longitude) / 2
        )
}

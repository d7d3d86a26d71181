// Stand-in for the Maps SDK v3 beta (com.google.android.libraries.maps), which no registry here
// serves; no map is drawn: told when the map object is ready.
package com.google.android.libraries.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

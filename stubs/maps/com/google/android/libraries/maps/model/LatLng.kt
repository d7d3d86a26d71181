// Stand-in for the Maps SDK v3 beta (com.google.android.libraries.maps), which no registry here
// serves; no map is drawn: a point on the earth, in degrees.
package com.google.android.libraries.maps.model

data class LatLng(val latitude: Double, val longitude: Double)

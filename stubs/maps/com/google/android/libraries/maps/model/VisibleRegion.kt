// Stand-in for the Maps SDK v3 beta (com.google.android.libraries.maps), which no registry here
// serves; no map is drawn: the part of the world a map shows.
package com.google.android.libraries.maps.model

class VisibleRegion(val latLngBounds: LatLngBounds)

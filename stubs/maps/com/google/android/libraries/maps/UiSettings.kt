// Stand-in for the Maps SDK v3 beta (com.google.android.libraries.maps), which no registry here
// serves; no map is drawn: the map's user interface settings.
package com.google.android.libraries.maps

class UiSettings internal constructor() {

    var isMyLocationButtonEnabled: Boolean = true
}

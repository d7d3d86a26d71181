// Stand-in for the Maps SDK v3 beta (com.google.android.libraries.maps), which no registry here
// serves; no map is drawn: a camera move for GoogleMap.moveCamera.
package com.google.android.libraries.maps

import com.google.android.libraries.maps.model.LatLng

class CameraUpdate internal constructor(internal val target: LatLng, internal val zoom: Float)

// Stand-in for the Maps SDK v3 beta (com.google.android.libraries.maps), which no registry here
// serves; no map is drawn: what part of the world the map shows.
package com.google.android.libraries.maps

import com.google.android.libraries.maps.model.VisibleRegion

class Projection internal constructor(val visibleRegion: VisibleRegion)

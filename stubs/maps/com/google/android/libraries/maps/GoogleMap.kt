// Stand-in for the Maps SDK v3 beta (com.google.android.libraries.maps), which no registry here
// serves; no map is drawn: the map object. It keeps the camera where callers move it, so the
// visible region is that one point; settings are kept, and the camera-idle listener is told when a
// move ends; the others are accepted but never told, as nothing moves on its own.
package com.google.android.libraries.maps

import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.LatLngBounds
import com.google.android.libraries.maps.model.VisibleRegion

class GoogleMap internal constructor() {

    private var cameraTarget = LatLng(0.0, 0.0)
    private var onCameraIdle: OnCameraIdleListener? = null

    var isMyLocationEnabled: Boolean = false

    val uiSettings = UiSettings()

    val projection: Projection
        get() = Projection(VisibleRegion(LatLngBounds(cameraTarget, cameraTarget)))

    fun moveCamera(update: CameraUpdate) {
        cameraTarget = update.target
        onCameraIdle?.onCameraIdle()
    }

    fun setOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener?) {
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        onCameraIdle = listener
    }

    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)

        companion object {
            const val REASON_GESTURE = 1
        }
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }
}

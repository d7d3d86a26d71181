package com.dalrolio.eauction.presentation.milicast

import android.util.Log
import android.view.View
import android.view.ViewGroup

/**
 * View and log helpers of the video stream.
 */
object Utils {

    /** Takes the video renderer (every child) out of the layout that shows it. */
    fun stopDisplayVideo(layout: ViewGroup, tag: String) {
        if (layout.childCount > 0) {
            layout.removeAllViews()
            logD(tag, "[stopDisplayVideo] Removed renderer from display.")
        }
    }

    /** Detaches the view from its parent, if it has one, so that it can be added elsewhere. */
    fun removeFromParentView(view: View, tag: String) {
        (view.parent as? ViewGroup)?.let { parent ->
            parent.removeView(view)
            logD(tag, "[removeFromParentView] Removed view from its parent.")
        }
    }

    fun logD(tag: String, message: String) {
        Log.d(tag, message)
    }
}

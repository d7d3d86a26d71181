package com.dalrolio.eauction.presentation.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns flings on a view into swipes in one of four directions. Subclasses override the
 * directions they handle.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean =
        gestureDetector.onTouchEvent(event)

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    open fun onSwipeTop() {}

    open fun onSwipeBottom() {}

    /**
     * The longer axis of the fling decides the direction. It must be at least SWIPE_THRESHOLD px
     * long and SWIPE_VELOCITY_THRESHOLD px/s fast, or it is not a swipe.
     */
    internal fun onFling(diffX: Float, diffY: Float, velocityX: Float, velocityY: Float): Boolean {
        if (abs(diffX) > abs(diffY)) {
            if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffX > 0) onSwipeRight() else onSwipeLeft()
                return true
            }
        } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
            if (diffY > 0) onSwipeBottom() else onSwipeTop()
            return true
        }
        return false
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        // Without this the detector ignores the rest of the gesture.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            val start = e1 ?: return false
            return onFling(e2.x - start.x, e2.y - start.y, velocityX, velocityY)
        }
    }

    private companion object {
        const val SWIPE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}

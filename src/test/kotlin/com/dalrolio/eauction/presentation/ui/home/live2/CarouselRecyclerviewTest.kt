/*
 * Checks that CarouselRecyclerview ignores touches once scrolling is turned off. The same down
 * event is handled before setIsScrollingEnabled(false), and after it both onTouchEvent and
 * onInterceptTouchEvent refuse it.
 */
package com.dalrolio.eauction.presentation.ui.home.live2

import android.os.SystemClock
import android.view.MotionEvent
import com.dalrolio.eauction.presentation.ui.home.liveauction.carouselview.CarouselRecyclerview
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarouselRecyclerviewTest {

    @Test
    fun theLotStripTakesNoTouchWhileScrollingIsOff() {
        val carousel = CarouselRecyclerview(RuntimeEnvironment.getApplication())
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN at (10, 10) with no meta state is reused for all three calls.
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0)

        assertTrue(carousel.onTouchEvent(down))
        carousel.setIsScrollingEnabled(false)
        assertFalse(carousel.onTouchEvent(down))
        assertFalse(carousel.onInterceptTouchEvent(down))
    }
}

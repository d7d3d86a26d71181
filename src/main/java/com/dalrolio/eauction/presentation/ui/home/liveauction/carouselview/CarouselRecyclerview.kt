package com.dalrolio.eauction.presentation.ui.home.liveauction.carouselview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.min

/**
 * A horizontal carousel: the item at the centre is drawn full size, and items towards the sides
 * shrink (unless flat), fade (with alpha) and turn away (in 3D). Touch scrolling can be switched
 * off, leaving scrolling to the code (scrollToPosition).
 */
class CarouselRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var is3DItem = false
    private var isAlpha = false
    private var isFlat = false
    private var isScrollingEnabled = true

    init {
        layoutManager = CarouselLayoutManager()
    }

    fun set3DItem(is3DItem: Boolean) {
        this.is3DItem = is3DItem
        updateChildren()
    }

    fun setAlpha(isAlpha: Boolean) {
        this.isAlpha = isAlpha
        updateChildren()
    }

    fun setFlat(isFlat: Boolean) {
        this.isFlat = isFlat
        updateChildren()
    }

    fun setIsScrollingEnabled(isScrollingEnabled: Boolean) {
        this.isScrollingEnabled = isScrollingEnabled
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        isScrollingEnabled && super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean =
        isScrollingEnabled && super.onTouchEvent(e)

    /** Scrolls so that the item sits in the middle, not at the start. */
    override fun scrollToPosition(position: Int) {
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, width / 2 - itemWidth() / 2)
            ?: super.scrollToPosition(position)
    }

    private fun itemWidth() = if (childCount > 0) getChildAt(0).width else 0

    private fun updateChildren() {
        val centre = width / 2f
        if (centre == 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // 0 at the centre, 1 at the edge of the carousel.
            val distance = min(1f, abs((child.left + child.right) / 2f - centre) / centre)
            transform(child, distance, (child.left + child.right) / 2f < centre)
        }
    }

    private fun transform(child: View, distance: Float, leftOfCentre: Boolean) {
        val scale = if (isFlat) 1f else 1f - 0.3f * distance
        child.scaleX = scale
        child.scaleY = scale
        child.alpha = if (isAlpha) 1f - 0.6f * distance else 1f
        child.rotationY = if (is3DItem) (if (leftOfCentre) 1 else -1) * 40f * distance else 0f
    }

    private inner class CarouselLayoutManager : LinearLayoutManager(context, HORIZONTAL, false) {
        override fun onLayoutChildren(recycler: Recycler?, state: State?) {
            super.onLayoutChildren(recycler, state)
            updateChildren()
        }

        override fun scrollHorizontallyBy(dx: Int, recycler: Recycler?, state: State?): Int {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            updateChildren()
            return scrolled
        }
    }
}

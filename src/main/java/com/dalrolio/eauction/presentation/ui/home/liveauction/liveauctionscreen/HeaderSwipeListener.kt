/*
 * Turns vertical swipes on the header into calls to the fragment's single expand/collapse toggle.
 * Swiping down expands a collapsed header, and swiping up collapses an expanded one.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import android.content.Context

import com.dalrolio.eauction.presentation.util.OnSwipeTouchListener

class HeaderSwipeListener(private val fragment: LiveAuctionScreenFragment,
                          context: Context?) : OnSwipeTouchListener(context!!) {
    override fun onSwipeBottom() {
        super.onSwipeBottom()
        // The state check keeps a repeated swipe in the same direction from flipping the header
        // back.
        if (fragment.headerCollapse) {
            fragment.headerExpandCollapse()
        }
    }

    override fun onSwipeTop() {
        super.onSwipeTop()
        if (!fragment.headerCollapse) {
            fragment.headerExpandCollapse()
        }
    }
}

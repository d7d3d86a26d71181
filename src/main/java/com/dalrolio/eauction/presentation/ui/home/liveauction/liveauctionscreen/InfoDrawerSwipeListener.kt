/*
 * Maps vertical swipes to the fragment's header toggle, logging an analytics event for each real
 * change. Swiping down shows the info drawer when collapsed, and swiping up hides it when
 * expanded.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import android.content.Context

import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.util.OnSwipeTouchListener

class InfoDrawerSwipeListener (private val fragment: LiveAuctionScreenFragment,
                               context: Context?
) : OnSwipeTouchListener(context!!) {
    override fun onSwipeBottom() {
        super.onSwipeBottom()
        if (fragment.headerCollapse) {
            // Logged only inside the state check, so a swipe that leaves the drawer unchanged
            // records nothing.
            AnalyticsHelper.logLiveAuction(
                AnalyticsHelper.LiveAuctionActions.INFO_DRAWER_SHOW
            )
            fragment.headerExpandCollapse()
        }
    }

    override fun onSwipeTop() {
        super.onSwipeTop()
        if (!fragment.headerCollapse) {
            // The hide event follows the same rule and fires only when the drawer is actually
            // open.
            AnalyticsHelper.logLiveAuction(
                AnalyticsHelper.LiveAuctionActions.INFO_DRAWER_HIDE
            )
            fragment.headerExpandCollapse()
        }
    }
}

/*
 * Supplies NavDirections objects for each navigation action out of the notification screen. Three
 * actions carry no arguments and use ActionOnlyNavDirections; the auction-detail action wraps its
 * id in a private data class that writes it into a Bundle under "auctionId".
 */
package com.dalrolio.eauction.presentation.ui.home.notification

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

/**
 * The private constructor leaves the companion's functions as the only entry points.
 */
class NotificationFragmentDirections private constructor() {
    companion object {
        fun actionNotificationFragmentToNotificationSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notificationFragment_to_notificationSettingsFragment)

        fun actionNotificationFragmentToWalletGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notificationFragment_to_wallet_graph)

        fun actionNotificationFragmentToInspectionReportsGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notificationFragment_to_inspection_reports_graph)

        fun actionNotificationFragmentToAuctionDetailGraph(auctionId: String = "0L"): NavDirections = ActionNotificationFragmentToAuctionDetailGraph(
            auctionId
        )
    }

    /**
     * As a data class, two instances with the same auctionId compare equal.
     */
    private data class ActionNotificationFragmentToAuctionDetailGraph(
        val auctionId: String = "0L"
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_notificationFragment_to_auctionDetailGraph

        /**
         * A new Bundle is built on each call, so changing a returned Bundle does not affect later
         * calls.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("auctionId", this.auctionId)
                return result
            }
    }
}

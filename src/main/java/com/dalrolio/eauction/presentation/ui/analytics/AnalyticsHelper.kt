/*
 * Sends app events to Firebase Analytics through static helpers that share one instance. Each
 * helper maps its arguments to a fixed event name and fixed parameter keys. It builds the
 * parameters with the ktx logEvent builder or bundleOf, or passes a null bundle when the event has
 * none. The two nested enums supply the string stored under "item_category", so callers pass a
 * constant rather than a raw key.
 */
package com.dalrolio.eauction.presentation.ui.analytics

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

class AnalyticsHelper {
    companion object {

        /**
         * Obtained once, on first use of the companion, and shared by every helper below.
         */
        val firebaseAnalytics = Firebase.analytics

        /**
         * Logs "live_auction" with the action key as item_category. The item_id parameter is added
         * only when id is non-null.
         */
        fun logLiveAuction(action: LiveAuctionActions, id: String? = null) {
            firebaseAnalytics.logEvent("live_auction") {
                param("item_category", action.key)
                id?.let { param("item_id", id) }
            }
        }

        fun logClick(category: ClickActions) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                param("item_category", category.key)
            }
        }

        /**
         * Passing null clears the user id previously set on Firebase Analytics.
         */
        fun setUserId(id: String?) {
            firebaseAnalytics.setUserId(id)
        }

        /**
         * A null amount still logs wallet_topup, only without the quantity parameter.
         */
        fun logWalletTopUp(amount: String?) {
            firebaseAnalytics.logEvent("wallet_topup") {
                amount?.let { param("quantity", amount) }
            }
        }

        /**
         * Withdrawals are reported under the event name "refund", with the amount as a string
         * quantity.
         */
        fun logWithdraw(amount: String) {
            firebaseAnalytics.logEvent("refund") {
                param("quantity", amount)
            }
        }

        fun logLogout() {
            // A null bundle sends the event with no parameters, as in the other bare events below.
            firebaseAnalytics.logEvent("logout", null)
        }

        fun logLogin() {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, null)
        }

        fun logRegister() {
            firebaseAnalytics.logEvent("register", null)
        }

        fun logLanguageChanged(to: String) {
            firebaseAnalytics.logEvent("lang_changed", bundleOf("item_to" to to))
        }

        /**
         * Reports a make listing as VIEW_ITEM_LIST with the list id fixed at 1L and the make id as
         * a string under ITEM_CATEGORY. For example, makeId 12 sends item_category "12".
         */
        fun logMakesView(makeId: Int, name: String) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST) {
                param(FirebaseAnalytics.Param.ITEM_LIST_ID, 1L)
                param(FirebaseAnalytics.Param.ITEM_CATEGORY, makeId.toString())
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, name)
            }
        }

        fun logAuctionBid(id: Long, ammount: Double) {
            firebaseAnalytics.logEvent("auction_bid") {
                // The id is sent as a Long parameter and the amount as a Double, for example 42
                // and 150.5.
                param(FirebaseAnalytics.Param.ITEM_ID, id)
                param(FirebaseAnalytics.Param.PRICE, ammount)
            }
        }

        fun logAppInstallReferer(status: String) {
            firebaseAnalytics.logEvent("app_install_referrer") {
                param("status", status)
            }
        }

        fun logSupportChatStarted() {
            firebaseAnalytics.logEvent("support_chat_started", null)
        }

        /**
         * Uses the same VIEW_ITEM_LIST event as logMakesView, but puts the category id as a string
         * in ITEM_LIST_ID and sets no ITEM_CATEGORY. The two are told apart only by which keys
         * they carry.
         */
        fun logCategoryView(catId: Int, name: String) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST) {
                param(FirebaseAnalytics.Param.ITEM_LIST_ID, catId.toString())
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, name)
            }
        }

        /**
         * Sends the id as a Long and the category id as a string under ITEM_CATEGORY.
         */
        fun logAuctionDetailsView(id: Long, catId: Int, name: String) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_ID, id)
                param(FirebaseAnalytics.Param.ITEM_NAME, name)
                param(FirebaseAnalytics.Param.ITEM_CATEGORY, catId.toString())
            }
        }

    }

    /**
     * Each key is the value logLiveAuction sends as item_category.
     */
    enum class LiveAuctionActions(val key: String) {
        FAVOURITE("favourite"),
        UNFAVOURITE("unfavourite"),
        REGISTER_START("register_start"),
        REGISTER_COMPLETE("register_complete"),
        REQUEST_AUCTION_COMPLETE("request_auction_complete"),
        INFO_DRAWER_SHOW("info_drawer_show"),
        INFO_DRAWER_HIDE("info_drawer_hide"),
        BIDS_LIST_SHOW("bids_list_show"),
        BIDS_LIST_HIDE("bids_list_hide"),
        VIDEO_FULLSCREEN("video_fullscreen"),
        VIDEO_MINIMIZE("video_minimize"),
        BID_CLICK_MINIMIZE("bid_click_minimize"),
        BID_CLICK_FULLSCREEN("bid_click_fullscreen"),
        BID_MADE_QUICK("bid_quick"),
        BID_MADE_CUSTOM("bid_custom"),
        WINNER("winner"),
        WINNER_CLOSE("winner_close"),
        WINNER_PAYMENT_SELECT("winner_payment_select"),
        WINNER_PAYMENT_COMPLETE("winner_payment_complete"),
        WINNER_PAYMENT_INCOMPLETE("winner_payment_incomplete"),
        LEAVE("leave"),
        PAST_AUCTION_LOT_VIEW("past_auction_lot_view"),
    }

    /**
     * Each key is sent by logClick as item_category on SELECT_CONTENT; for example, CHAT_NORMAL
     * sends "chat_button".
     */
    enum class ClickActions(val key: String) {
        LIVE_AUCTION_BUTTON("live_auction_button"),
        REQUEST_AUCTION_BUTTON("request_auction_button"),
        CHAT_NORMAL("chat_button"),
        WALLET_TOP_UP_BUTTON("wallet_top_up_button"),
    }

}

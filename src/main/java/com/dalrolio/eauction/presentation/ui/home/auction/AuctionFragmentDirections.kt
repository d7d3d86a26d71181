/*
 * Builds the NavDirections used to leave the auction screen, each pairing a navigation action id
 * with an argument Bundle. Actions that carry data use private data classes whose getArguments
 * writes every value under a fixed key. Actions without arguments reuse ActionOnlyNavDirections.
 * Callers get these only through the companion factories and see just the NavDirections interface,
 * so the concrete classes stay hidden.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.domain.entities.SortType
import com.dalrolio.eauction.presentation.R

import java.io.Serializable

/**
 * The private constructor means this class cannot be instantiated from outside; it only holds the
 * companion factories.
 */
class AuctionFragmentDirections private constructor() {
    private data class ActionAuctionFragmentToAuctionDetailFragment(
            val auctionId: String = "0L",
            val comingSoon: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_auctionFragment_to_auctionDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("auctionId", this.auctionId)
            result.putBoolean("comingSoon", this.comingSoon)
            return result
        }
    }

    private data class ActionAuctionFragmentToSearchResultFragment(
            val type: String? = null,
            val sortType: SortType = SortType.NONE,
            val catId: String = "-1",
            val brandId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_auctionFragment_to_searchResultFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null type or brandId is still written as a key mapped to null, so containsKey on
            // the receiving side reports the key as present.
            result.putString("type", this.type)
            // The storage method is chosen at run time from the class of SortType. A Parcelable
            // type is stored with putParcelable, otherwise a Serializable type with
            // putSerializable. If it is neither, no sortType entry is written.
            if (Parcelable::class.java.isAssignableFrom(SortType::class.java)) {
                result.putParcelable("sortType", this.sortType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SortType::class.java)) {
                result.putSerializable("sortType", this.sortType as Serializable)
            }
            result.putString("catId", this.catId)
            result.putString("brandId", this.brandId)
            return result
        }
    }

    private data class ActionAuctionFragmentToAuctionResultFragment(
        val bidState: BidState = BidState.HighestBidderResult
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_auctionFragment_to_auctionResultFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // This uses the same run-time choice as sortType, so with the default the bundle holds
            // BidState.HighestBidderResult under the bidState key.
            if (Parcelable::class.java.isAssignableFrom(BidState::class.java)) {
                result.putParcelable("bidState", this.bidState as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BidState::class.java)) {
                result.putSerializable("bidState", this.bidState as Serializable)
            }
            return result
        }
    }

    companion object {
        /**
         * The defaults match the data class defaults, so a call with no arguments gives auctionId
         * "0L" and comingSoon false.
         */
        fun actionAuctionFragmentToAuctionDetailFragment(
                auctionId: String = "0L",
                comingSoon: Boolean = false
        ): NavDirections = ActionAuctionFragmentToAuctionDetailFragment(auctionId, comingSoon)

        fun actionAuctionFragmentToSearchResultFragment(
                type: String? = null,
                sortType: SortType = SortType.NONE,
                catId: String = "-1",
                brandId: String? = null
        ): NavDirections = ActionAuctionFragmentToSearchResultFragment(type, sortType, catId,
                brandId)

        /**
         * ActionOnlyNavDirections carries only the action id and supplies an empty argument
         * Bundle.
         */
        fun actionAuctionFragmentToNewAuctionGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_auctionFragment_to_new_auction_graph)

        fun actionAuctionFragmentToSelectLocationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_auctionFragment_to_selectLocationFragment)

        fun actionAuctionFragmentToNotificationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_auctionFragment_to_notificationFragment)
        
        fun actionAuctionFragmentToChatGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_auctionFragment_to_chat_graph)
        
        fun actionAuctionFragmentToAuctionResultFragment(
            bidState: BidState = BidState.HighestBidderResult
        ): NavDirections = ActionAuctionFragmentToAuctionResultFragment(bidState)
    }
}

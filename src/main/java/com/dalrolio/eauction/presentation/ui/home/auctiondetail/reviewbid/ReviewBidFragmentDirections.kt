/*
 * Supplies the two navigation actions leaving the review-bid screen, to the auction result and to
 * the offer-made screen; neither passes arguments, so each wraps only its action id in
 * ActionOnlyNavDirections.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R

class ReviewBidFragmentDirections private constructor() {
    companion object {
        fun actionReviewBidFragmentToAuctionResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reviewBidFragment_to_auctionResultFragment)

        fun actionReviewBidFragmentToOfferMadeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reviewBidFragment_to_offerMadeFragment)
    }
}

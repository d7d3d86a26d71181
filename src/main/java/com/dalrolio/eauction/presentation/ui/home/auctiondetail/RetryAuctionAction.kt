/*
 * Retries loading the auction, taking its id from the fragment's navigation arguments and
 * converting it to Long.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

class RetryAuctionAction(private val fragment: AuctionDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getAuction(fragment.args.auctionId.toLong())
    }
}

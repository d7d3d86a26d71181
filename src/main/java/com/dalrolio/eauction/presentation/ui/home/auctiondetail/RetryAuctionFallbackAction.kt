/*
 * Retries loading the auction exactly as the primary retry does, reading the id from navigation
 * arguments.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

class RetryAuctionFallbackAction(private val fragment: AuctionDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getAuction(fragment.args.auctionId.toLong())
    }
}

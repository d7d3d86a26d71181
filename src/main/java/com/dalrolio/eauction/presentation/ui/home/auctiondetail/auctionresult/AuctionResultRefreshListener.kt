/*
 * Refresh callback that ignores its flag and re-renders the bid view model's current auction,
 * doing nothing when none is loaded.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.auctionresult

class AuctionResultRefreshListener(private val fragment: AuctionResultFragment) : (Boolean) -> Unit {
    override fun invoke(ignored: Boolean) {
        fragment.bidViewModel.auctionLiveData.value?.let {
            fragment.handleAuction(it)
        }
    }
}

package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import com.dalrolio.eauction.domain.entities.Auction
import kotlinx.coroutines.CoroutineScope

/**
 * Launched in the fragment's lifecycleScope each time an auction is shown: fills the media strip
 * with the auction's photos and video (showMediaItems builds it only once per view).
 */
internal class LoadAuctionExtras(
    private val fragment: AuctionDetailFragment,
    private val auction: Auction
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showMediaItems(auction)
    }
}

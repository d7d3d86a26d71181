/*
 * Checks that NewAuctionConfirmViewModel sets a view error and leaves the auction empty when
 * getAuction on the repository throws IOException. GetAuctionInteractor also takes a user
 * repository, whose getUser answers null.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.newauctionconfirm

import com.dalrolio.eauction.domain.interactors.auction.GetAuctionInteractor
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.UserRepository
import com.dalrolio.eauction.presentation.ui.home.account.awaitMain
import com.dalrolio.eauction.presentation.ui.home.account.fake
import java.io.IOException
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewAuctionConfirmViewModelTest {

    @Test
    fun aListingThatCannotBeFetchedShowsTheError() {
        val auctions = fake<AuctionRepository>(mutableListOf(), "getAuction" to { _ -> throw IOException("offline") })
        val viewModel = NewAuctionConfirmViewModel(GetAuctionInteractor(auctions, fake<UserRepository>(mutableListOf(), "getUser" to { _ -> null })))

        viewModel.getAuction(301)
        // The wait ends on the error, so the auction is checked only after the failed load has
        // finished.
        awaitMain { viewModel.state.viewError != null }

        assertNull(viewModel.state.auction)
    }
}

/*
 * Drives WalletViewModel through its real interactors over proxy repositories. The auction
 * repository answers a fixed user deposit and auction deposit, and the search repository's config
 * call always throws. load() starts the deposit and config requests, then waits on the main looper
 * until the deposit, the auction deposit and the config error are all in state. Only then do the
 * tests check the minimum top-up, the currency and the wallet cap.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet

import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.domain.entities.Deposit
import com.dalrolio.eauction.domain.entities.Fixed
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionDepositInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetUserDepositInteractor
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.SearchRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletViewModelTest {

    /**
     * Both the Fixed auction deposit and the user Deposit carry "SAR", so the getCurrency
     * assertion does not show which of the two it reads.
     */
    private val sar = CurrencyViewEnitity("SAR", "Saudi riyal", "SAR", 2, 1)

    private fun viewModel(balance: Double, auctionDeposit: Double): WalletViewModel {
        // The answers ignore their arguments. For example, balance 200.0 yields Deposit(200.0,
        // 2000.0, "SAR"), and the auction deposit is the given amount in SAR.
        val auctions = fakeRepository<AuctionRepository>(
            "getUserDeposit" to { _ -> Deposit(balance, balance * 10, "SAR") },
            "depositAmount" to { _ -> Fixed(auctionDeposit, sar) },
        )
        // Every config request fails, and the tests rely on this to see viewError set and the cap
        // used when no config is present.
        val search = fakeRepository<SearchRepository>(
            "getAppConfig" to { _ -> throw IllegalStateException("no configs") },
        )
        return WalletViewModel(
            GetUserDepositInteractor(auctions),
            GetAuctionDepositInteractor(auctions),
            GetAppConfigsInteractor(search)
        )
    }

    /**
     * The wait needs all three fields. If a config failure no longer reached viewError, the test
     * would end in awaitMain's "timed out" assertion instead of a clearer failure.
     */
    private fun WalletViewModel.load() {
        getDefaults()
        getBidDeposit()
        awaitMain { state.deposit != null && state.auctionDeposit != null && state.viewError != null }
    }

    @Test
    fun theMinimumTopUpIsTheShortfallToTheAuctionDepositAndNeverBelowZero() {
        val short = viewModel(balance = 200.0, auctionDeposit = 500.0).apply { load() }
        val enough = viewModel(balance = 600.0, auctionDeposit = 500.0).apply { load() }

        // The shortfall is 500 − 200 = 300. With a balance of 600 it would be 500 − 600 = −100,
        // which is clamped to 0.
        assertEquals(300.0, short.minTopUpAmount(), 0.0)
        assertEquals(0.0, enough.minTopUpAmount(), 0.0)
        assertEquals("SAR", short.getCurrency())
    }

    @Test
    fun withoutAConfigTheWalletCapIs3000AndAFailedConfigShowsAnError() {
        val viewModel = viewModel(balance = 200.0, auctionDeposit = 500.0).apply { load() }

        assertNotNull(viewModel.state.viewError)
        assertFalse(viewModel.state.isLoading)
        // With a balance of 200 and no config, an amount of exactly 3000.0 passes and 3000.5 is
        // over the cap, so the check is strict at the 3000 boundary.
        assertFalse(viewModel.checkMaxWallet(3000.0))
        assertTrue(viewModel.checkMaxWallet(3000.5))
    }
}

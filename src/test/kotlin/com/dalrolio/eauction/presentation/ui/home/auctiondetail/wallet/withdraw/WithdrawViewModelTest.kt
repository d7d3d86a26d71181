/*
 * Checks two decisions WithdrawViewModel makes: whether a pending withdrawal exists, and how an
 * IBAN check result reaches the screen. The repositories are faked by method name. Each test
 * builds fresh view models through viewModel. That helper feeds the refund history to the
 * user-repository interactors and the IBAN verdict to the auction one. The tests treat loading as
 * asynchronous, so each one starts the calls first. It then waits in awaitMain until the LiveData
 * or state it asserts on has been set.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw

import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.domain.entities.PriceViewEntity
import com.dalrolio.eauction.domain.entities.RefundItemVO
import com.dalrolio.eauction.domain.helpers.ValidationHelperImpl
import com.dalrolio.eauction.domain.interactors.auction.ValidateIbanInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor
import com.dalrolio.eauction.domain.interactors.wallet.GetRefundsInteractor
import com.dalrolio.eauction.domain.interactors.wallet.ProcessRefundInteractor
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.UserRepository
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.awaitMain
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.fakeRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawViewModelTest {

    /**
     * Builds a refund that differs only by its state string, the one field these tests vary.
     */
    private fun refund(state: String) = RefundItemVO(
        1, 1, 1, PriceViewEntity(100.0, CurrencyViewEnitity("SAR", "Saudi riyal", "SAR", 2, 1)),
        state, null, null, "SA0380000000608010167519", "Sara", "+966501234567", "2026-12-01", null
    )

    /**
     * The defaults give an empty refund history and an IBAN the repository accepts. One users fake
     * backs GetUserInteractor, ProcessRefundInteractor and GetRefundsInteractor, but its map names
     * only getRefundHistory.
     */
    private fun viewModel(refunds: List<RefundItemVO> = emptyList(), ibanValid: Boolean = true): WithdrawViewModel {
        val users = fakeRepository<UserRepository>("getRefundHistory" to { _ -> refunds })
        val auctions = fakeRepository<AuctionRepository>("validateIban" to { _ -> ibanValid })
        return WithdrawViewModel(
            ValidateIbanInteractor(auctions),
            ValidationHelperImpl(),
            GetUserInteractor(users),
            ProcessRefundInteractor(users),
            GetRefundsInteractor(users)
        )
    }

    @Test
    fun aWithdrawalIsPendingWhenAnyRefundIsPendingInAnyCase() {
        // One pending entry among settled ones must be enough. The states are written in mixed
        // case, so the check must not depend on letter case.
        val pending = viewModel(listOf(refund("Completed"), refund("PENDING")))
        val settled = viewModel(listOf(refund("completed"), refund("cancelled")))
        pending.getTransactionHistory()
        settled.getTransactionHistory()
        // Waits until both lists are set, because hasPendingWithdraw is judged on the loaded list.
        awaitMain { pending.refundsList.value != null && settled.refundsList.value != null }

        assertTrue(pending.hasPendingWithdraw())
        assertFalse(settled.hasPendingWithdraw())
        // A view model whose history was never loaded reports no pending withdrawal.
        assertFalse(viewModel().hasPendingWithdraw())
    }

    @Test
    fun anInvalidIbanShowsAFieldErrorAndADialogAndAValidOneClearsTheFieldError() {
        val invalid = viewModel(ibanValid = false)
        val valid = viewModel(ibanValid = true)
        invalid.checkValidIban("SA00")
        // Seeds a stale field error, so the test proves a valid answer clears it rather than
        // merely never setting it.
        valid.ibanFieldErrorLiveData.value = "old error"
        valid.checkValidIban("SA0380000000608010167519")
        // isIbanValid being set on both view models marks both checks as finished.
        awaitMain { invalid.state.isIbanValid != null && valid.state.isIbanValid != null }

        // An invalid answer must set both the inline field error text and a view error for the
        // dialog.
        assertEquals(Translation.error.invalidIBANError, invalid.ibanFieldErrorLiveData.value)
        assertNotNull(invalid.state.viewError)
        assertFalse(invalid.state.isIbanValid!!.peek())
        assertNull(valid.ibanFieldErrorLiveData.value)
        assertNull(valid.state.viewError)
        assertTrue(valid.state.isIbanValid!!.peek())
    }
}

/*
 * Tests TopUpCardViewModel with its real payment interactors over a single proxy UserRepository.
 * The proxy records each payments-URL request, answers a fixed URL and one saved card, and returns
 * a chosen STC Pay OTP answer. Each test starts view model work that finishes off the main thread,
 * then uses awaitMain to wait for the state it asserts on. The tests cover STC Pay completion
 * outcomes, the one-shot web page result, amount parsing, saved card order and which ids go into a
 * payment request.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

import com.dalrolio.eauction.domain.entities.GetPaymentsUrlRequest
import com.dalrolio.eauction.domain.entities.PaymentTypes
import com.dalrolio.eauction.domain.entities.PaymentsUrl
import com.dalrolio.eauction.domain.entities.SavedCard
import com.dalrolio.eauction.domain.entities.StcOtpResponse
import com.dalrolio.eauction.domain.interactors.payments.DeleteSavedCardInteractor
import com.dalrolio.eauction.domain.interactors.payments.GetPaymentsUrlInteractor
import com.dalrolio.eauction.domain.interactors.payments.GetSavedCardsInteractor
import com.dalrolio.eauction.domain.interactors.payments.StcOtpCompleteInteractor
import com.dalrolio.eauction.domain.interactors.payments.StcPayInitInteractor
import com.dalrolio.eauction.domain.repositories.UserRepository
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.awaitMain
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.fakeRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TopUpCardViewModelTest {

    /**
     * JUnit creates a new test instance for each test, so this list only holds requests made by
     * the current test.
     */
    private val requests = mutableListOf<GetPaymentsUrlRequest>()

    @Before
    fun initialiseAnalytics() {
        // As the app does at start; the view model logs payment results through it.
        MoeAnalyticsUtil.initialise(RuntimeEnvironment.getApplication())
    }

    /**
     * The default OTP answer has all three fields null, which is the case the paid test relies on.
     * Any repository method not named below throws UnsupportedOperationException, so only these
     * three can be reached.
     */
    private fun viewModel(otpAnswer: StcOtpResponse = StcOtpResponse(null, null, null)): TopUpCardViewModel {
        val users = fakeRepository<UserRepository>(
            "getPaymenstUrl" to { args ->
                requests += args[0] as GetPaymentsUrlRequest
                // The last test compares state.paymentsUrl against this exact string.
                PaymentsUrl("http://127.0.0.1/payments/page/1")
            },
            "stcPayComplete" to { _ -> otpAnswer },
            "getSavedCards" to { _ -> listOf(SavedCard(id = 7, brand = "VISA", cardNumber = "4111")) },
        )
        return TopUpCardViewModel(
            GetPaymentsUrlInteractor(users),
            GetSavedCardsInteractor(users),
            DeleteSavedCardInteractor(users),
            StcPayInitInteractor(users),
            StcOtpCompleteInteractor(users)
        )
    }

    @Test
    fun anUnpaidStcPayAnswerShowsItsTextAndIsNoSuccessWhileNoCodeMeansPaid() {
        // Both view models run at once. The unpaid one gets code 402 with a message; the paid one
        // gets the all-null default.
        val unpaid = viewModel(StcOtpResponse(402, "Payment not taken", 1))
        val paid = viewModel()
        unpaid.stcPayComplete(5, "1234")
        paid.stcPayComplete(5, "1234")
        // The wait checks isLoading on both, since each completion ends with loading cleared.
        awaitMain { !unpaid.state.isLoading && !paid.state.isLoading }

        assertFalse(unpaid.paymentSuccess.value!!)
        assertFalse(unpaid.state.paymentSuccessState)
        // The asserts show that a non-null code makes the result a failure and that the answer's
        // message text becomes the view error.
        assertEquals("Payment not taken", unpaid.state.viewError!!.peek().message)
        assertTrue(paid.paymentSuccess.value!!)
        assertTrue(paid.state.paymentSuccessState)
        assertNull(paid.state.viewError)
    }

    @Test
    fun theCardPageReportsItsResultOnceAndAnUnpaidPageIsNoSuccess() {
        val viewModel = viewModel()
        // false stands for a card page that did not complete the payment, and the test expects it
        // to be reported as no success.
        viewModel.setWebResponse(false)
        awaitMain { viewModel.state.webPaymentComplete != null }

        assertFalse(viewModel.paymentSuccess.value!!)
        // The first read gives the page result, false. The second read gives null because the
        // event was already handled, which is the "once" in the test name.
        assertFalse(viewModel.state.webPaymentComplete!!.getContentIfNotHandled()!!)
        assertNull(viewModel.state.webPaymentComplete!!.getContentIfNotHandled())
    }

    @Test
    fun anAmountIsReadWithoutThousandsSeparatorsAndAnEmptyOneIsRefused() {
        val viewModel = viewModel()

        // "1,250" is read as 1250.0. The price reaches state asynchronously, hence the wait after
        // each check.
        assertTrue(viewModel.checkPriceValid("1,250"))
        awaitMain { viewModel.state.price == 1250.0 }
        assertNull(viewModel.priceErrorLiveData.value)
        // The separator here is the Arabic thousands separator, not a comma, and it is also
        // stripped, giving 2500.0.
        assertTrue(viewModel.checkPriceValid("2٬500"))
        awaitMain { viewModel.state.price == 2500.0 }
        // An empty amount is refused, resets the price to 0.0 and sets the must-enter error text.
        assertFalse(viewModel.checkPriceValid(""))
        awaitMain { viewModel.state.price == 0.0 }
        assertEquals(Translation.wallet.topupMustEnter, viewModel.priceErrorLiveData.value)
    }

    @Test
    fun savedCardsStartWithTheSelectedNewCardEntry() {
        val viewModel = viewModel()
        viewModel.getSavedCards()
        awaitMain { viewModel.savedCardsLiveData.value != null && viewModel.selectedSavedCard != null }

        // The new-card entry comes first, ahead of the fake's single saved card with id 7.
        assertEquals(listOf(NEW_CARD_ID, 7), viewModel.savedCardsLiveData.value!!.map { it.id })
        assertEquals(NEW_CARD_ID, viewModel.selectedSavedCard!!.id)
    }

    @Test
    fun aPaymentRequestCarriesOnlyTheIdsItsPaymentAndRequestTypesCallFor() {
        val viewModel = viewModel()
        val context = RuntimeEnvironment.getApplication()
        // This is a tokenized payment with saved card 7 for a wallet top-up. Although true and
        // vehicleId 3 are passed, the request below carries neither a save flag nor a vehicle id.
        viewModel.getUrl("SAR", "150.0", PaymentTypes.Tokenize, 7, true, TopUpType.WALLET.key, vehicleId = 3, context = context)
        // The wait also needs paymentsUrl, because the second wait only counts recorded requests.
        awaitMain { requests.size == 1 && viewModel.state.paymentsUrl != null }
        // This is a new-card payment for an admin fee. Here the same true becomes saveCard 1 and
        // vehicleId 3 is kept, while no saved card id is sent.
        viewModel.getUrl("SAR", "90.0", PaymentTypes.Card, NEW_CARD_ID, true, TopUpType.ADMIN_FEE.key, vehicleId = 3, context = context)
        awaitMain { requests.size == 2 }

        // Requests are destructured in call order, which is fixed because the second getUrl starts
        // only after the first request was recorded.
        val (tokenized, newCard) = requests
        assertEquals("card-tokenization", tokenized.paymentType)
        assertEquals(7, tokenized.userPaymentCardId)
        assertNull(tokenized.saveCard)
        assertNull(tokenized.auctionVehicleId)
        assertEquals("wallet", tokenized.requestType)
        assertEquals("card", newCard.paymentType)
        assertNull(newCard.userPaymentCardId)
        assertEquals(1, newCard.saveCard)
        assertEquals(3, newCard.auctionVehicleId)
        assertNull(newCard.mobileNumber)
        // Both calls receive the same fake URL, so this holds whichever response last reached the
        // state.
        assertEquals("http://127.0.0.1/payments/page/1", viewModel.state.paymentsUrl)
    }
}

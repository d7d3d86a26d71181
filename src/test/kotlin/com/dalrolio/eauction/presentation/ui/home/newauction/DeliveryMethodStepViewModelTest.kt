/*
 * Tests DeliveryMethodStepViewModel with a proxy AuctionRepository. The proxy answers only
 * getDeliveryMethodsForFinalizeAuction, records that call's first three arguments, and returns or
 * rethrows whatever methods holds. load() observes viewState for good, asks for the methods at a
 * fixed location and id, and then waits until the last published state has stopped loading,
 * returning every state it saw. The tests check the arguments sent, the loading sequence, the
 * error path and the price kept for a selected method.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import android.location.Location
import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.domain.entities.DeliveryMethod
import com.dalrolio.eauction.domain.entities.PriceViewEntity
import com.dalrolio.eauction.domain.interactors.auction.GetDeliveryMethodsInteractor
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.presentation.ui.home.newauction.deliverymethodstep.DeliveryMethodStepViewModel
import com.dalrolio.eauction.presentation.ui.home.newauction.deliverymethodstep.DeliveryMethodStepViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeliveryMethodStepViewModelTest {

    /**
     * The currency attached to the method's price below.
     */
    private val sar = CurrencyViewEnitity("SAR", "Saudi riyal", "SAR", 2, 1)
    /**
     * The only method offered, priced at 499.99.
     */
    private val standAlone = DeliveryMethod(1, 2, "Riyadh", "Jeddah", 1, PriceViewEntity(499.99, sar))
    /**
     * The proxy reads this at call time, so a test can switch it to a failure before calling load.
     */
    private var methods: Result<List<DeliveryMethod>> = Result.success(listOf(standAlone))
    private var askedFor: List<Any?> = emptyList()

    /**
     * The view model is built per test instance, and its proxy lambda closes over the mutable
     * fields above.
     */
    private val viewModel = DeliveryMethodStepViewModel(
        GetDeliveryMethodsInteractor(answering<AuctionRepository> { name, args ->
            check(name == "getDeliveryMethodsForFinalizeAuction") { name }
            // Only the first three arguments are kept: latitude, longitude and the id.
            askedFor = args.take(3)
            // getOrThrow returns the list, or rethrows the stored exception into the interactor.
            methods.getOrThrow()
        })
    )

    private fun load(): List<DeliveryMethodStepViewState> {
        val published = mutableListOf<DeliveryMethodStepViewState>()
        // observeForever delivers the current state at once, so the first entry is the state from
        // before the request. The observer is never removed.
        viewModel.viewState.observeForever { published += it }
        // These coordinates and the id 9L reappear in askedFor.
        viewModel.getDeliveryMethods(Location("test").apply { latitude = 24.7; longitude = 46.6 }, 9L)
        // last() is safe here, because observing already published one state.
        idleUntil { !published.last().isLoading }
        return published
    }

    @Test
    fun theMethodsForTheChosenPlaceLoadWithProgressShown() {
        val published = load()
        // The location is sent as latitude and then longitude, followed by the id.
        assertEquals(listOf(24.7, 46.6, 9L), askedFor)
        // The states published are the initial state, then loading, then the result.
        assertEquals(listOf(false, true, false), published.map { it.isLoading })
        assertEquals(listOf(standAlone), published.last().deliveryMethods)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndStopsTheProgress() {
        // The failure is set before load, so the proxy throws this exception on the first call.
        methods = Result.failure(IllegalStateException("no route"))
        // Only the final state matters: it must carry the error, hold no methods, and have stopped
        // loading.
        val last = load().last()
        assertNotNull(last.viewError)
        assertNull(last.deliveryMethods)
        assertFalse(last.isLoading)
    }

    @Test
    fun pickingAMethodKeepsItWithItsPriceInWholeUnits() {
        viewModel.selectDeliveryMethod(standAlone)
        // 499.99 is kept as 499, so the price is truncated, not rounded (rounding would give 500).
        assertEquals(499, viewModel.state.deliveryPrice)
        assertEquals(standAlone, viewModel.state.selectedDeliveryMethod)
    }
}

/*
 * Drives the price breakdown screen state. getPriceBreakDown stores the coordinates and appends
 * them to the caller's filter list. It then publishes a loading state, runs
 * PriceBreakDownInteractor and maps its result through mapResult. upgradePayment runs on its own:
 * it toggles isLoading and keeps the returned UpgradePayment in a public field instead of the
 * state. Both launch in viewModelScope, so calls that overlap can write state in either order.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdown

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.PriceBreakDown
import com.dalrolio.eauction.domain.entities.UpgradePayment
import com.dalrolio.eauction.domain.entities.UpgradeStore
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.PriceBreakDownInteractor
import com.dalrolio.eauction.domain.interactors.auction.UpgradePaymentInteractor
import com.dalrolio.eauction.domain.interactors.auction.UpgradeStoreInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import com.dalrolio.eauction.presentation.util.ViewErrorEvent

import javax.inject.Inject

import kotlin.Pair

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PriceBreakDownViewModel
@Inject constructor(
    private val upgradeStoreInteractor: UpgradeStoreInteractor,
    private val upgradePaymentInteractor: UpgradePaymentInteractor,
    private val getPriceBreakDownInteractor: PriceBreakDownInteractor
) : BaseViewModel<PriceBreakDownViewState>(PriceBreakDownViewState()) {

    // Set by getPriceBreakDown just before addLocation reads them, and 0.0 until the first call.
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    var totalAmount: Double = 0.0
    var symbol = ""
    var upgradeStore = MutableLiveData<List<UpgradeStore>>()
    // Holds the last successful upgradePayment result. It is not part of the view state, so
    // replacing it does not produce a new state.
    var upgradePayment = UpgradePayment()

    fun getPriceBreakDown(
        type: Int,
        input: MutableList<Pair<String, String>>,
        latVal: Double,
        lngVal: Double
    ) {
        viewModelScope.launch {
            lat = latVal
            lng = lngVal
            // This changes the caller's list. A list holding two filters grows to four after one
            // call, and to six if the same list is passed again.
            addLocation(input)
            // Loading is set first so the view can show progress. The state is copied, so the old
            // prices stay while the interactor runs.
            state = mapResult(Loading())
            // The async block is awaited at once, so this behaves as a plain sequential call
            // inside the coroutine.
            val priceBreakDown = async {
                getPriceBreakDownInteractor.runInteractor(
                    PriceBreakDownInteractor.Input(
                        type, input
                    )
                )
            }.await()
            state = mapResult(priceBreakDown)
        }
    }

    // Appends the stored coordinates to the request filters.
    private fun addLocation(input: MutableList<Pair<String, String>>) {
        // The value is formatted with Double.toString, so 41.5 becomes "41.5" and the default
        // gives "0.0".
        input.add(Pair(FilterType.Lat.key, "$lat"))
        input.add(Pair(FilterType.Lng.key, "$lng"))
    }

    // Builds each state from the current one, so prices survive Loading and Fail. Any other result
    // type resets everything to a fresh default state.
    private fun mapResult(result: InteractorResult<PriceBreakDown>): PriceBreakDownViewState {

        return when (result) {
            is Success -> {
                state.copy(prices = result.data, isLoading = false)
            }
            is Loading -> {
                state.copy(isLoading = true)
            }
            is Fail -> {
                state.copy(viewError = ViewErrorEvent(result.throwable), isLoading = false)
            }
            else -> {
                PriceBreakDownViewState()
            }
        }
    }

    fun upgradePayment(auctionVehicleId: Long) {
        viewModelScope.launch {
            // isLoading is set directly here, because this path does not go through mapResult.
            state = state.copy(isLoading = true)
            val result = upgradePaymentInteractor.runInteractor(
                UpgradePaymentInteractor.Input(
                    auctionVehicleId
                )
            )
            // Only Success and Fail are handled. Any other result leaves isLoading true.
            when (result) {
                is Success -> {
                    state = state.copy(isLoading = false)
                    upgradePayment = result.data
                }
                is Fail -> {
                    // The throwable is mapped by ViewErrorController and wrapped in a SingleEvent.
                    state = state.copy(
                        viewError = SingleEvent(
                            ViewErrorController.mapThrowable(
                                result.throwable
                            )
                        ),
                        isLoading = false
                    )
                }
            }
        }

    }
}

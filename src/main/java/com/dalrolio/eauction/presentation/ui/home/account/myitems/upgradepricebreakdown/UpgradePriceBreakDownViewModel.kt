/*
 * Drives the price breakdown screen. getPriceBreakDown first stores the chosen upgrades for an
 * auction vehicle, then calls upgradePayment to load that vehicle's payment details into a public
 * field. Each step launches in viewModelScope, sets isLoading on the shared view state and clears
 * it when done. Failures are not thrown; they become one-shot view errors mapped by
 * ViewErrorController.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgradepricebreakdown

import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.UpgradePayment
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.UpgradePaymentInteractor
import com.dalrolio.eauction.domain.interactors.auction.UpgradeStoreInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController

import javax.inject.Inject

import kotlinx.coroutines.launch

class UpgradePriceBreakDownViewModel @Inject constructor(private val upgradeStoreInteractor: UpgradeStoreInteractor, private val upgradePaymentInteractor: UpgradePaymentInteractor) :
    BaseViewModel<UpgradePriceBreakDownViewState>(UpgradePriceBreakDownViewState()) {

    var totalAmount: Double = 0.0
    var symbol = ""
    /**
     * Holds the payment from the last successful upgradePayment call; until then it is a
     * default-constructed UpgradePayment, so readers cannot tell "not loaded" from this field
     * alone.
     */
    var upgradePayment:UpgradePayment = UpgradePayment()

    fun getPriceBreakDown(auctionVehicleId: Long, strUpgrades: String) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            val result = upgradeStoreInteractor
                .runInteractor(UpgradeStoreInteractor.Input(auctionVehicleId, strUpgrades))
            // The payment details are loaded whether or not storing the upgrades succeeded
            when(result){
                is Success -> {
                    state = state.copy(isLoading = false)
                    // upgradePayment launches its own coroutine and sets isLoading true again, so
                    // loading flips false then true right after the store call.
                    upgradePayment(auctionVehicleId)
                }
                is Fail -> {
                    state = state.copy(
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
                        isLoading = false
                    )
                    // The viewError set above survives upgradePayment's loading update because
                    // copy changes only isLoading; a later payment failure replaces it with a new
                    // event.
                    upgradePayment(auctionVehicleId)
                }
            }
        }
    }

    fun upgradePayment(auctionVehicleId: Long){
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            val result = upgradePaymentInteractor
                .runInteractor(UpgradePaymentInteractor.Input(auctionVehicleId))
            when(result){
                is Success -> {
                    state = state.copy(isLoading = false)
                    // The payment goes into the public field, not into the view state, and
                    // isLoading is cleared one statement before this assignment.
                    upgradePayment=result.data
                }
                is Fail -> {
                    state = state.copy(
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
                        isLoading = false
                    )
                }
            }
        }
    }

}

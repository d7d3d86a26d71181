/*
 * Holds the seller-side view of the offers on one auction, and lets the seller accept, counter or
 * decline each offer. The screen calls setAuction first, because getAuctionOffers reads the
 * auction id from currentAuction. Each action sets isLoading, runs its interactor in
 * viewModelScope, then clears isLoading and publishes either a mapped viewError or an updated
 * event through setState. The loaded offers in the offers LiveData are also what
 * getOfferInfoString compares against when it labels a single offer.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.sales

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.MyOffer
import com.dalrolio.eauction.domain.entities.MyOfferState
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.sales.AcceptOfferInteractor
import com.dalrolio.eauction.domain.interactors.sales.CounterOfferInteractor
import com.dalrolio.eauction.domain.interactors.sales.DeclineOfferInteractor
import com.dalrolio.eauction.domain.interactors.sales.GetSaleOffersInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class ActiveSalesOffersViewModel @Inject constructor(
    private val getSaleOffersInteractor: GetSaleOffersInteractor,
    private val acceptOfferInteractor: AcceptOfferInteractor,
    private val counterOfferInteractor: CounterOfferInteractor,
    private val declineOfferInteractor: DeclineOfferInteractor
) : BaseViewModel<ActiveSalesOffersViewState>(ActiveSalesOffersViewState()) {

    val currentAuction = MutableLiveData<Auction>()
    val offers = MutableLiveData<List<MyOffer>>()
    val type = MutableLiveData<String>()

    fun setAuction(auction: Auction) {
        viewModelScope.launch {
            currentAuction.value = auction
            // Clears the list so that offers loaded for an earlier auction are not shown or used
            // for labels under the new one.
            offers.value = arrayListOf()
        }
    }

    fun getAuctionOffers() {
        viewModelScope.launch {
            // The list is emptied before the request, so while loading the screen shows no offers
            // instead of stale ones.
            offers.value = arrayListOf()
            setState(state.copy(isLoading = true))
            val input = GetSaleOffersInteractor.Input(currentAuction.value?.id.toString())
            when (val result = getSaleOffersInteractor.runInteractor(input)) {
                is Success -> {
                    setState(state.copy(isLoading = false))
                    // Offers are ordered by amount, largest first; for example, amounts 50, 120,
                    // 80 become 120, 80, 50.
                    offers.value = result.data.sortedByDescending { it.amount.amount }
                }
                is Fail -> setState(
                    state.copy(
                        isLoading = false,
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                    )
                )
            }
        }
    }

    fun acceptOffer(offer: MyOffer) {
        viewModelScope.launch {
            // The loading flag is raised before the call, and the result is applied with a single
            // setState once the interactor returns.
            setState(state.copy(isLoading = true))
            val input = AcceptOfferInteractor.Input(offer.id)
            val new =
                when (val result = acceptOfferInteractor.runInteractor(input)) {
                    is Fail -> state.copy(
                        isLoading = false,
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                    )
                    is Success -> state.copy(isLoading = false, updated = SingleEvent(true))
                }
            // The new state is copied from state after the interactor returns, so the copy
            // reflects any state changes made while the call was suspended.
            setState(new)
        }
    }

    fun counterOffer(offer: MyOffer, counterAmount: Double) {
        viewModelScope.launch {
            setState(state.copy(isLoading = true))
            // The counter amount is sent with the currency code of the offer being countered, so
            // both amounts share one currency.
            val input = CounterOfferInteractor.Input(offer.id, counterAmount, offer.amount.currencyViewEnitity.code)
            val new =
                when (val result = counterOfferInteractor.runInteractor(input)) {
                    is Fail -> state.copy(
                        isLoading = false,
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                    )
                    is Success -> state.copy(isLoading = false, updated = SingleEvent(true))
                }
            setState(new)
        }
    }

    fun rejectOffer(offer: MyOffer) {
        viewModelScope.launch {
            setState(state.copy(isLoading = true))
            val input = DeclineOfferInteractor.Input(offer.id)
            val new =
                when (val result = declineOfferInteractor.runInteractor(input)) {
                    is Fail -> state.copy(
                        isLoading = false,
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                    )
                    is Success -> state.copy(isLoading = false, updated = SingleEvent(true))
                }
            setState(new)
        }
    }

    // Label for an offer: accepted, highest amount, or earliest created among the loaded offers.
    fun getOfferInfoString(offer: MyOffer): String {
        // An accepted offer gets the payment label before any comparison, even if it also has the
        // highest amount.
        if (offer.state == MyOfferState.ACCEPTED) return "Pending Payment"
        else {
            val sortedOffers = offers.value?.map { it.amount.amount }?.sortedDescending()
            // This compares amounts only, so every offer that ties for the top amount is labeled
            // "Highest Offer". This check comes before the date check, so an offer that is both
            // highest and earliest gets "Highest Offer".
            if (sortedOffers?.get(0) == offer.amount.amount) return "Highest Offer"
            val sortedDates = offers.value?.map { it.createdAt }?.sorted()
            // The earliest createdAt among the loaded offers wins; if the offer is neither highest
            // nor earliest, the label is the empty string.
            if (sortedDates?.get(0) == offer.createdAt) return "First Offer"
            return ""
        }
    }
}

/*
 * Backs the account activity screen with the user's offers, the auctions behind them and buy-now
 * bids. getMyOffers stores the offers, empties auctions, then starts one auction lookup per offer;
 * each successful lookup appends to auctions, which getAuction then searches by id. Buy-now bids
 * go through mapResult, which turns each interactor result into a state copied from the current
 * one. A successful withdrawal reloads the offers. The loading flag and errors sit in the shared
 * view state, while lists and selections live in separate LiveData.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.BidAuctionResult
import com.dalrolio.eauction.domain.entities.MyActivityType
import com.dalrolio.eauction.domain.entities.MyOffer
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.sales.GetBuyNowInteractor
import com.dalrolio.eauction.domain.interactors.sales.GetMyOffersInteractor
import com.dalrolio.eauction.domain.interactors.sales.WithdrawOfferInteractor
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyActivityViewModel @Inject constructor(
    private val getBuyNowInteractor: GetBuyNowInteractor,
    private val getMyOffersInteractor: GetMyOffersInteractor,
    private val getAuctionInteractor: GetAuctionInteractor,
    private val withdrawOfferInteractor: WithdrawOfferInteractor
) : BaseViewModel<MyActivityViewState>(MyActivityViewState())  {

    /**
     * It is injected after construction, so it must be set before UNIQUE_ID is read; since the
     * property is lateinit, reading it earlier throws.
     */
    @Inject
     lateinit var prefManager: PrefManager

    /**
     * Read afresh on every access; a missing or null preference falls back to an empty string,
     * which is then passed to every auction lookup.
     */
    val UNIQUE_ID: String
        get() = prefManager.getString("key_unique_firebase_id", "") ?: ""

    val selectedItem= MutableLiveData(MyActivityType.BIDS)
    private val _myOffersList = emptyList<MyOffer>()
    val myOffersList = MutableLiveData(_myOffersList)

    private val _auctions = emptyList<Auction>()
    val auctions = MutableLiveData(_auctions)

    private val _auctionLiveData = MutableLiveData<Auction>()
    val auctionLiveData: LiveData<Auction> get() = _auctionLiveData

    fun setType(type: MyActivityType){
        viewModelScope.launch {
            selectedItem.value = type
        }
    }

    fun getMyOffers(){
        viewModelScope.launch {
            setState(getState().copy(isLoading = true))
            when (val result = runInteractor(getMyOffersInteractor)){
                is Success ->{
                    myOffersList.value = result.data
                    // Cleared before the per-offer lookups so auctions from an earlier load are
                    // not mixed in; with three offers, three lookups start and up to three entries
                    // are appended.
                    auctions.value = emptyList()

                    myOffersList.value?.forEach { myOffer ->
                        getAuctionDetails(myOffer.auctionVehicleId)
                    }

                    // The lookups run in their own coroutines, so this can run before they finish;
                    // each lookup also clears the flag when it completes.
                    setState(getState().copy(isLoading = false))
                }
                is Fail ->{
                    setState(getState().copy(isLoading = false))
                }
            }
        }
    }

    fun getBuyNowList(){
        viewModelScope.launch {
            // Starts from a fresh list because mapResult appends to the existing one; without this
            // reset, each call would add the same bids again.
            setState(getState().copy(bids = ArrayList()))
            setState(mapResult(Loading()))
            val result = runInteractor(getBuyNowInteractor)
            setState(mapResult(result))
        }
    }

    /**
     * Any result other than Loading, Success or Fail resets to a default state, which drops the
     * bids and any error.
     */
    private fun mapResult(result: InteractorResult<BidAuctionResult>): MyActivityViewState {
        return when (result) {
            is Loading -> getState().copy(isLoading = true)
            is Success -> {
                // Appends to the current state's bid list in place
                getState().bids.let {
                    it.addAll(result.data.auctions)
                    getState().copy(
                        isLoading = false,
                        bidResult = result.data,
                        bids = it
                    )
                }
            }
            is Fail ->
                getState().copy(
                    isLoading = false,
                    viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                )
            else -> MyActivityViewState()
        }
    }

    fun selectAuction(auction: Auction) {
        _auctionLiveData.value = auction
    }

    fun getAuction(id: Int): Auction?{
        // Ids are compared as Long, so an Int id of 42 matches an auction whose id is 42L; returns
        // null when nothing matches.
        return auctions.value?.firstOrNull{
            it.id == id.toLong()
        }
    }

    private fun getAuctionDetails(id: Int){
        viewModelScope.launch {
            when (val result = runInteractor(getAuctionInteractor, GetAuctionInteractor.Input(id.toLong(),
                UNIQUE_ID
            ))) {
                is Success -> {
                    // A new list is built and reassigned so observers are notified, since changing
                    // the held list in place would not notify them; a failed lookup adds nothing.
                    val list = auctions.value?.toMutableList()
                    list?.add(result.data)
                    auctions.value = list
                    setState(getState().copy(isLoading = false))
                }
                is Fail -> {
                    setState(getState().copy(isLoading = false))
                }
            }
        }
    }

    /**
     * A withdrawn offer leaves the list, so the offers are loaded again; a failure is shown.
     */
    fun withdrawOffer(id: Int){
        viewModelScope.launch {
            setState(getState().copy(isLoading = true))
            when (val result = runInteractor(withdrawOfferInteractor, WithdrawOfferInteractor.Input(id))) {
                is Success -> {
                    setState(getState().copy(isLoading = false))
                    getMyOffers()
                }
                is Fail -> {
                    setState(getState().copy(isLoading = false, viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))))
                }
            }
        }
    }
}

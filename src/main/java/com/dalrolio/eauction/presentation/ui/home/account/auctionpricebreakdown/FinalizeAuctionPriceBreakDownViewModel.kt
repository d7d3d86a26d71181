/*
 * Loads a price breakdown preview for an auction and exposes it through view state. The caller
 * sets auctionId, auctionType and selectedFilters, then calls getPriceBreakDown. That call turns
 * the filters and a location into key-value pairs and sends them to the bid or buy-now preview
 * interactor chosen by auctionType. It then writes loading, result or error into state.
 */
package com.dalrolio.eauction.presentation.ui.home.account.auctionpricebreakdown

import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.PreviewBuyNowInteractor
import com.dalrolio.eauction.domain.interactors.auction.PreviewFinalizeAuctionInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.AuctionDetailOptions
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

import javax.inject.Inject

import kotlinx.coroutines.launch

class FinalizeAuctionPriceBreakDownViewModel @Inject constructor(
    private val previewFinalizeAuctionInteractor: PreviewFinalizeAuctionInteractor,
    private val previewBuyNowInteractor: PreviewBuyNowInteractor
) : BaseViewModel<FinalizeAuctionPriceBreakDownViewState>(
    initialState = FinalizeAuctionPriceBreakDownViewState()
) {

    /**
     * Must be non-null before getPriceBreakDown runs; it is read with !! inside the coroutine, so
     * a null value throws there.
     */
    var auctionId: Long? = null
    /**
     * A linked map, so the request pairs follow the order in which steps were first put in;
     * putting a step again replaces its filter without moving it.
     */
    var selectedFilters: MutableMap<Step, Filter> = linkedMapOf()
    var auctionType: AuctionDetailOptions = AuctionDetailOptions.BID
    var isPriceBarOpen = false

    /**
     * type reaches only the BID preview and auctionVehicleSaleOfferId only the BUY_NOW preview;
     * each call launches its own coroutine, so overlapping calls write state in whatever order
     * they finish.
     */
    fun getPriceBreakDown(
        location: Pair<Double, Double>,
        auctionVehicleSaleOfferId: Long? = null,
        type: String?
    ) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            // Each selected step becomes its param name paired with the filter id, and the two
            // location pairs are appended after them.
            val filters =
                selectedFilters.map { it.key.paramName to it.value.id }
                    .toMutableList()
                    .also {
                        // The map step's param name holds the latitude and longitude keys, comma separated
                        val latLngNames = Step.Map.paramName.split(",")
                        // location.first goes under the first name of the split and
                        // location.second under the last; if the name held no comma, both pairs
                        // would share one key.
                        it.add(
                            latLngNames.first() to location.first.toString()
                        )
                        it.add(
                            latLngNames.last() to location.second.toString()
                        )
                    }
            val result = when (auctionType) {
                AuctionDetailOptions.BID -> previewFinalizeAuctionInteractor.runInteractor(
                    input = PreviewFinalizeAuctionInteractor.Input(
                        auctionVehicleId = auctionId!!,
                        auctionDetails = filters,
                        type = type
                    )
                )
                AuctionDetailOptions.BUY_NOW -> previewBuyNowInteractor.runInteractor(
                    input = PreviewBuyNowInteractor.Input(
                        auctionVehicleId = auctionId!!,
                        auctionVehicleSaleOfferId = auctionVehicleSaleOfferId,
                        auctionDetails = filters
                    )
                )
            }

            // Any result other than Success or Fail replaces state with a fresh default, which
            // drops an earlier breakdown and clears loading.
            state = when (result) {
                is Success -> state.copy(
                    isLoading = false,
                    previewPriceBreakDown = result.data
                )
                is Fail -> state.copy(
                    isLoading = false,
                    viewError = SingleEvent(
                        ViewError(
                            title = Translation.error.error,
                            message = result.throwable.message ?: Translation.error.unknownError
                        )
                    )
                )
                else -> FinalizeAuctionPriceBreakDownViewState()
            }
        }
    }
}

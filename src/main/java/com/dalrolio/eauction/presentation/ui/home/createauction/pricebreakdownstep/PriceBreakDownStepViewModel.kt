/*
 * Prices a new auction from the answers collected in the details view model. It copies the
 * selected filters and coordinates into its own fields, turns them into key and id pairs, adds the
 * location and, when an inspection report is wanted, the model's category. It then runs the price
 * interactor in a coroutine. The state passes to loading and then to prices or an error.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdownstep

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.PriceBreakDown
import com.dalrolio.eauction.domain.entities.VehicleModel
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.PriceBreakDownInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.ExtraFeature
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.SellerType
import com.dalrolio.eauction.presentation.util.ViewErrorEvent

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PriceBreakDownStepViewModel @Inject constructor(
    private val getPriceBreakDownInteractor: PriceBreakDownInteractor
) : BaseViewModel<PriceBreakDownStepState>(PriceBreakDownStepState()) {

    /**
     * Replaced on every pricing call by the details view model's map, so it reflects the answers
     * from the latest call.
     */
    var selectedFilters: Map<FilterType, Filter> = mutableMapOf()
    /**
     * Stays 0.0 until the first pricing call copies in the details view model's coordinates.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0

    fun getPriceBreakDown(type: Int, viewModel: AuctionDetailsGeneralViewModel) {

        selectedFilters = viewModel.selectedFilters
        lat = viewModel.lat
        lng = viewModel.lng

        hasModel()
        hasMake()
        isCompanyWithVat()
        isPrivateSeller()
        isCompanyWithoutVat()
        isPickUpEnabled()

        // Each answer becomes a pair of its filter type key and the chosen id, for example the
        // make answer gives (Make key, that make's id).
        var userAuctionFormInput = selectedFilters.map {
            it.key.key to it.value.id
        }.toMutableList()

        addLocation(userAuctionFormInput)

        // The category id is added only when the inspection report answer exists and its id equals
        // the name of ExtraFeature.Yes.
        if (selectedFilters.containsKey(FilterType.InspectionReport)
            && selectedFilters[FilterType.InspectionReport]!!.id == ExtraFeature.Yes.toString()) {
            addVehicleCategoryId(userAuctionFormInput)
        }
        getPriceBreakDown(type, userAuctionFormInput)
    }

    /** Prices the given answers, key and id pairs as the create call takes them. */
    fun getPriceBreakDown(type: Int, userAuctionFormInput: List<Pair<String, String>>) {
        // The launched work is tied to viewModelScope, so it is cancelled when the view model is
        // cleared. The loading state is published before the request starts.
        viewModelScope.launch {
            setState(mapResult(Loading()))

            val priceBreakDown = async {
                getPriceBreakDownInteractor.runInteractor(
                    PriceBreakDownInteractor.Input(type, userAuctionFormInput)
                )
            }
            setState(mapResult(priceBreakDown.await()))

        }
    }

    /**
     * Each branch copies the current state, so fields it does not set carry over. For example, a
     * loading result keeps prices that are already shown. A result of any other kind resets to the
     * default state.
     */
    private fun mapResult(result: InteractorResult<PriceBreakDown>) : PriceBreakDownStepState {
        return when (result) {
            is Success -> state.copy(prices = result.data, isLoading = false)
            is Loading -> state.copy(isLoading = true)
            is Fail -> state.copy(viewError= ViewErrorEvent(result.throwable), isLoading = false)
            else -> PriceBreakDownStepState()
        }
    }

    /**
     * Coordinates are sent as Double text, so a latitude of 45.5 becomes "45.5", and an unset one
     * becomes "0.0".
     */
    private fun addLocation(input: MutableList<Pair<String, String>>) {
        input.add(Pair(FilterType.Lat.key, lat.toString()))
        input.add(Pair(FilterType.Lng.key, lng.toString()))
    }

    /**
     * Adds nothing when the model's categories are null or empty. With categories whose ids are 7
     * and 9, only (InspectionReportCatId key, "7") is added.
     */
    private fun addVehicleCategoryId(input: MutableList<Pair<String, String>>) {
        val modelFilter = selectedFilters[FilterType.Model]
        // A missing model answer or an original item that is not a VehicleModel throws here. The
        // catch logs the exception and leaves the input unchanged.
        try {
            val vehicleModel = modelFilter!!.originalItem
            val model = vehicleModel as VehicleModel
            model.categories?.firstOrNull()?.let { firstCat ->
                input.add( Pair( FilterType.InspectionReportCatId.key , firstCat.id.toString() ) )
            }
        } catch (ex: Exception) {
            Log.e("PriceBreakViewModel", "Error adding model")
        }
    }

    private fun hasMake() : Boolean {
        return selectedFilters.containsKey(FilterType.Make)
    }

    private fun hasModel() : Boolean {
        return selectedFilters.containsKey(FilterType.Model)
    }

    private fun isPrivateSeller() : Boolean {
        return selectedFilters[FilterType.SellerType]?.let {
            it.id == SellerType.PrivateIndividual.paramId
        } ?: false
    }

    private fun isCompanyWithoutVat() : Boolean {
        return selectedFilters[FilterType.SellerType]?.let {
            it.id == SellerType.CompanyWithoutVat.paramId
        } ?: false
    }

    private fun isCompanyWithVat() : Boolean {
        return selectedFilters[FilterType.SellerType]?.let {
            it.id == SellerType.CompanyWithVat.paramId
        } ?: false
    }

    /**
     * Matches when the delivery option id equals the ordinal of ExtraFeature.Yes written as text.
     */
    private fun isPickUpEnabled(): Boolean {
        return selectedFilters[FilterType.DeliveryOption]?.let {
            it.id == ExtraFeature.Yes.ordinal.toString()
        } ?: false
    }
}

/*
 * Supplies the option lists for the single-choice steps of the new-auction flow. Three LiveData
 * values each emit a fixed two-item Yes/No list whose ids are ExtraFeature ordinals turned into
 * strings. Filters load through GetFiltersInteractor with caching requested, and the result is
 * mapped into a copy of a default view state. Vehicle models and trims are fetched on demand by id
 * and pushed into their own MutableLiveData, but only when the call succeeds, so each successful
 * call replaces the list before it.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.isSuccess
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.search.GetFiltersInteractor
import com.dalrolio.eauction.domain.interactors.search.GetVehicleModelFilterInteractor
import com.dalrolio.eauction.domain.interactors.search.GetVehicleTrimFilterInteractor
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController

import kotlinx.coroutines.launch

import javax.inject.Inject

class SingleChoiceStepViewModel @Inject constructor(
    private val getFiltersInteractor: GetFiltersInteractor,
    private val getVehicleModelFilterInteractor: GetVehicleModelFilterInteractor,
    private val getVehicleTrimFilterInteractor: GetVehicleTrimFilterInteractor,
) : ViewModel() {

    /**
     * Never reassigned, and its copies are not written back, so every mapped result starts from
     * these default values instead of building on an earlier result.
     */
    private val state: SingleChoiceStepViewState = SingleChoiceStepViewState()

    val videoTypeLiveData: LiveData<List<Filter>> = liveData {
        // Ids come from the enum's ordinal, so the Yes id is the position of ExtraFeature.Yes.
        // Reordering that enum changes the ids emitted here.
        val filter: List<Filter> = listOf(
            Filter(
                id = ExtraFeature.Yes.ordinal.toString(),
                name = Translation.sell.makeAVideoForMe
            ),
            Filter(
                id = ExtraFeature.No.ordinal.toString(),
                name = Translation.sell.noThanks
            )
        )
        emit(filter)
    }

    /**
     * Uses the same Yes/No ids as the video list, with extra info text on each choice.
     */
    val deliveryLiveData: LiveData<List<Filter>> = liveData {
        val filter: List<Filter> = listOf(
            Filter(
                id = ExtraFeature.Yes.ordinal.toString(),
                name = Translation.sell.pickUpVehicle,
                info = Translation.sell.priceBasedOnYourLocation
            ),
            Filter(
                id = ExtraFeature.No.ordinal.toString(),
                name = Translation.sell.noThanks,
                info = Translation.sell.freeOfCharge
            )
        )
        emit(filter)
    }

    /**
     * Holds the same content as deliveryLiveData but is a separate LiveData instance, so its
     * observers and emission are independent.
     */
    val paymentDelivery: LiveData<List<Filter>> = liveData {
        val filter: List<Filter> = listOf(
            Filter(
                id = ExtraFeature.Yes.ordinal.toString(),
                name = Translation.sell.pickUpVehicle,
                info = Translation.sell.priceBasedOnYourLocation
            ),
            Filter(
                id = ExtraFeature.No.ordinal.toString(),
                name = Translation.sell.noThanks,
                info = Translation.sell.freeOfCharge
            )
        )
        emit(filter)
    }

    val filterLiveData: LiveData<SingleChoiceStepViewState> = liveData {
        // The builder runs once the LiveData gets an active observer. It then emits the single
        // state mapped from the interactor result.
        val result = getFiltersInteractor.runInteractor(GetFiltersInteractor.Input(isCached = true))
        emit(mapResult(result))
    }

    private val _modelsLiveData = MutableLiveData<List<Filter>>()
    val modelsLiveData: LiveData<List<Filter>>
        get() = _modelsLiveData

    private val _trimsLiveData = MutableLiveData<List<Filter>>()
    val trimsLiveData: LiveData<List<Filter>>
        get() = _trimsLiveData

    /**
     * Success stores the filters and clears loading, and Loading only sets the flag. Fail wraps
     * the mapped error in a SingleEvent and clears loading. Any other result returns a fresh
     * default state.
     */
    private fun mapResult(result: InteractorResult<Filters>): SingleChoiceStepViewState = when (result) {
        is Success -> state.copy(
            filter = result.data,
            isLoading = false
        )
        is Loading -> state.copy(isLoading = true)
        is Fail -> state.copy(
            viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
            isLoading = false
        )
        else -> SingleChoiceStepViewState()
    }

    fun getVehicleModels(id: String) {
        // The request runs in viewModelScope and is cancelled with the ViewModel. A failed call is
        // dropped, and the previous models list stays in place.
        viewModelScope.launch {
            getVehicleModelFilterInteractor.runInteractor(
                GetVehicleModelFilterInteractor.Input(
                    id
                )
            ).isSuccess { model ->
                _modelsLiveData.value = model
            }
        }
    }

    fun getVehicleTrims(id: String) {
        // Follows the same path as getVehicleModels but fills trimsLiveData, again only on
        // success.
        viewModelScope.launch {
            getVehicleTrimFilterInteractor.runInteractor(
                GetVehicleTrimFilterInteractor.Input(
                    id
                )
            ).isSuccess { model ->
                _trimsLiveData.value = model
            }
        }
    }
}

/*
 * Drives the vehicle search screen by running domain interactors inside viewModelScope and folding
 * each outcome into a new SearchViewState through setState. Each loader launches a coroutine,
 * marks loading, awaits runInteractor and then maps Success onto a data field or Fail onto a
 * one-shot viewError. Every mapper builds on the current state with copy, so data written by
 * earlier calls survives later ones. The selected category is held both in a private field and as
 * a SingleEvent in the state.
 */
package com.dalrolio.eauction.presentation.ui.home.search

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.VehicleMake
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.search.GetCitiesInteractor
import com.dalrolio.eauction.domain.interactors.search.GetVehicleMakesInteractor
import com.dalrolio.eauction.domain.interactors.search.GetVehicleModelFilterInteractor
import com.dalrolio.eauction.domain.interactors.search.GetVehicleTrimFilterInteractor
import com.dalrolio.eauction.domain.interactors.search.SearchCountInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.search.searchresult.SearchResultType
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
Viewmodel implementation for Search
 */
class SearchViewModel @Inject constructor(
    private val getAppConfigsInteractor: GetAppConfigsInteractor,
    private val getVehicleModelFilterInteractor: GetVehicleModelFilterInteractor,
    private val searchCountInteractor: SearchCountInteractor,
    private val getVehicleTrimFilterInteractor: GetVehicleTrimFilterInteractor,
    private val getCitiesInteractor: GetCitiesInteractor,
    private val getVehicleMakesInteractor: GetVehicleMakesInteractor
) : BaseViewModel<SearchViewState>(SearchViewState()) {

    /**
     * Kept outside the state so currentSelectedCategory can be read at any time, while the state
     * only carries a SingleEvent copy.
     */
    private var _selectedCategory: Category? = null

    val currentSelectedCategory: Category?
        get() = _selectedCategory

    fun setCategory(cat: Category?) {
        // A null category is ignored, so the earlier selection stays; the field and the state are
        // written together inside the launched coroutine.
        cat?.let {
            viewModelScope.launch {
                _selectedCategory = it
                setState(state.copy(selectedCategory = SingleEvent(it)))
            }
        }
    }

    fun getFilters() {
        viewModelScope.launch {
            // Uses the global flag rather than isLoading; mapResult clears both flags once the
            // config result is applied.
            setState(state.copy(isLoadingGlobal = true))
            // Both interactors run one after the other, and nothing reaches the state until both
            // have returned.
            val appConfigResult = runInteractor(getAppConfigsInteractor, Unit)
            val vehicleMakes =
                runInteractor(getVehicleMakesInteractor, GetVehicleMakesInteractor.Input(true))
            // Makes are applied before the config result, so the later copy keeps them; if the
            // makes call fails, nothing is set and no error is raised for it.
            if (vehicleMakes is Success<List<VehicleMake>>) {
                setState(state.copy(vehicleMakes = vehicleMakes.data.map {
                    Filter(
                        it.id.toString(),
                        it.name
                    )
                }))
            }

            // Clears both loading flags on success and failure, ending the spinner started above.
            setState(mapResult(appConfigResult))
        }
    }

    fun getCities() {
        viewModelScope.launch {
            // Borrows the app-config mapper only for its Loading branch, which sets isLoading =
            // true and changes nothing else.
            setState(mapResult(Loading()))
            val citiesResult = runInteractor(getCitiesInteractor, Unit)
            val newStat = when (citiesResult) {
                is Success -> state.copy(isLoading = false, cities = citiesResult.data)
                is Fail -> state.copy(
                    isLoading = false,
                    viewError = SingleEvent(
                        ViewErrorController.mapThrowable(
                            citiesResult.throwable
                        )
                    )
                )
            }
            setState(newStat)
        }
    }

    /**
     * Success also stores the filters and the currency code, which stays null when the video fee
     * or its currency is missing; the else branch replaces the whole state with a fresh
     * SearchViewState, dropping loaded data.
     */
    private fun mapResult(consumer: InteractorResult<AppConfig>): SearchViewState {
        return when (consumer) {
            is Success -> {
                state.copy(
                    isLoading = false,
                    isLoadingGlobal = false,
                    filter = consumer.data.filters,
                    currency = consumer.data.fees.video?.currencyViewEnitity?.code
                )
            }
            is Loading -> state.copy(isLoading = true)
            is Fail -> state.copy(
                isLoading = false,
                isLoadingGlobal = false,
                viewError = SingleEvent(ViewErrorController.mapThrowable(consumer.throwable))
            )
            else -> SearchViewState()
        }
    }

    fun getSearchResultCount(filter: Map<FilterType, Filter>) {
        // Returns before any loading state when the vehicle type entry is absent; for example, a
        // map holding only a make filter sends no request and leaves the previous count shown.
        if (!filter.containsKey(FilterType.AuctionVehicleTypeId)) return
        viewModelScope.launch {
            setState(mapResult(Loading()))
            // The count is always requested with the SEARCH result category, whatever category is
            // currently selected.
            val input = SearchCountInteractor.Input(SearchResultType.SEARCH.category, filter)
            val result = runInteractor(searchCountInteractor, input)
            setState(mapSearchResultCountResult(result))
        }
    }

    /**
     * Same pattern as mapResult, but Success writes only searchResultCount.
     */
    private fun mapSearchResultCountResult(result: InteractorResult<Int>): SearchViewState {
        return when (result) {
            is Success -> state.copy(isLoading = false, searchResultCount = result.data)
            is Loading -> state.copy(isLoading = true)
            is Fail -> state.copy(isLoading = false, viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
            else -> SearchViewState()
        }
    }

    /**
     * Loads the model list for the given id; the new list replaces any models from an earlier
     * call.
     */
    fun getVehicleModels(id: String) {
        viewModelScope.launch {
            setState(mapResult(Loading()))
            val input = GetVehicleModelFilterInteractor.Input(id)
            val result = runInteractor(getVehicleModelFilterInteractor, input)
            setState(mapModelResult(result))
        }
    }

    /**
     * Success writes only models, leaving trims and other fields untouched.
     */
    private fun mapModelResult(result: InteractorResult<List<Filter>>): SearchViewState {
        return when (result) {
            is Success -> state.copy(isLoading = false, models = result.data)
            is Loading -> state.copy(isLoading = true)
            is Fail -> state.copy(isLoading = false, viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
            else -> SearchViewState()
        }
    }

    /**
     * Loads trims for the given id the same way models are loaded.
     */
    fun getVehicleTrims(id: String) {
        viewModelScope.launch {
            setState(mapResult(Loading()))
            val input = GetVehicleTrimFilterInteractor.Input(id)
            val result = runInteractor(getVehicleTrimFilterInteractor, input)
            setState(mapTrimResult(result))
        }
    }

    /**
     * Success writes only trims; Fail clears isLoading and emits a one-shot error.
     */
    private fun mapTrimResult(result: InteractorResult<List<Filter>>): SearchViewState {
        return when (result) {
            is Success -> state.copy(isLoading = false, trims = result.data)
            is Loading -> state.copy(isLoading = true)
            is Fail -> state.copy(isLoading = false, viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
            else -> SearchViewState()
        }
    }

}

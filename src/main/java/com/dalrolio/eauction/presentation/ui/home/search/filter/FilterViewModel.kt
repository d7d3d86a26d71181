/*
 * Loads the option lists for a search filter screen and the count of matching results, and
 * publishes each as a copied state held by BaseViewModel. Each public method launches a coroutine
 * in viewModelScope, turns loading on through mapResult(Loading()), runs one interactor, and maps
 * its InteractorResult into a new state. The Success, Loading and Fail branches copy the current
 * state, so results from separate calls add to one state instead of replacing it. A failure only
 * clears loading and attaches a one-shot error event. getSearchResultCount reads type, so type
 * must be set before that call.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filter

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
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

class FilterViewModel @Inject constructor(
    private val getAppConfigsInteractor: GetAppConfigsInteractor,
    private val getVehicleModelFilterInteractor: GetVehicleModelFilterInteractor,
    private val searchCountInteractor: SearchCountInteractor,
    private val getVehicleTrimFilterInteractor: GetVehicleTrimFilterInteractor,
    private val getVehicleMakesInteractor: GetVehicleMakesInteractor,
    private val getCitiesInteractor: GetCitiesInteractor
) : BaseViewModel<FilterViewState>(FilterViewState()) {
    /**
     * Must be assigned before getSearchResultCount runs, since reading an unset lateinit throws
     * UninitializedPropertyAccessException; its category is sent with the count query.
     */
    lateinit var type: SearchResultType

    fun getFilters() {
        viewModelScope.launch {
            state = mapResult(Loading())
            // The config result is held and applied only after the makes request returns, so
            // loading stays on until both finish.
            val result = getAppConfigsInteractor.runInteractor(Unit)

            val makesResult = getVehicleMakesInteractor.runInteractor(GetVehicleMakesInteractor.Input(true))
            if(makesResult is Success){
                // Each make becomes a Filter of its id as a string and its name, so a make with id
                // 12 gives the value "12".
                val makes = makesResult.data.map { Filter(it.id.toString(), it.name) }
                state = state.copy(
                        vehicleMakes = makes
                )
            } else if (makesResult is Fail){
                // a failed makes request leaves the makes list unchanged
            }
            // mapResult copies the state as it is at this point, so the makes set above are kept
            // alongside the filters and currency.
            state = mapResult(result)
        }
    }

    /**
     * Also serves every loader's Loading step. On Success, currency is null when the video fee or
     * its currency entity is null. The else branch resets the whole state to defaults.
     */
    private fun mapResult(
        result: InteractorResult<AppConfig>
    ) = when (result) {
        is Success -> state.copy(
            isLoading = false,
            filter = result.data.filters,
            currency = result.data.fees.video?.currencyViewEnitity?.code
        )
        is Loading -> state.copy(
            isLoading = true
        )
        is Fail -> state.copy(
            isLoading = false,
            viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
        )
        else -> FilterViewState()
    }

    fun getVehicleModels(id: String) {
        viewModelScope.launch {
            state = mapResult(Loading())
            val result =
                getVehicleModelFilterInteractor.runInteractor(GetVehicleModelFilterInteractor.Input(id))
            // Success replaces the models list wholesale; a Fail leaves the previous models in
            // place.
            state = mapModelResult(result)
        }
    }

    private fun mapModelResult(
        result: InteractorResult<List<Filter>>
    ) = when (result) {
        is Success -> state.copy(
            isLoading = false,
            models = result.data
        )
        is Loading -> state.copy(
            isLoading = true
        )
        is Fail -> state.copy(
            isLoading = false,
            viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
        )
        else -> FilterViewState()
    }

    /**
     * The map, keyed by FilterType, is passed on unchanged together with the category of type.
     */
    fun getSearchResultCount(filter: Map<FilterType, Filter>) {
        viewModelScope.launch {
            state = mapResult(Loading())
            val result = searchCountInteractor.runInteractor(
                SearchCountInteractor.Input(
                    type.category,
                    filter
                )
            )
            state = mapSearchResultCountResult(result)
        }
    }

    /**
     * On Success, searchResultCount takes the interactor's Int; on Fail, the previous count stays.
     */
    private fun mapSearchResultCountResult(result: InteractorResult<Int>) =
        when (result) {
            is Success -> state.copy(
                isLoading = false,
                searchResultCount = result.data
            )
            is Loading -> state.copy(
                isLoading = true
            )
            is Fail -> state.copy(
                isLoading = false,
                viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
            )
            else -> FilterViewState()
        }

    fun getVehicleTrims(id: String) {
        viewModelScope.launch {
            state = mapResult(Loading())
            val result =
                getVehicleTrimFilterInteractor.runInteractor(GetVehicleTrimFilterInteractor.Input(id))
            // Success replaces the trims list; a Fail keeps the old trims and adds an error event.
            state = mapTrimResult(result)
        }
    }

    private fun mapTrimResult(
        result: InteractorResult<List<Filter>>
    ) = when (result) {
        is Success -> state.copy(
            isLoading = false,
            trims = result.data
        )
        is Loading -> state.copy(
            isLoading = true
        )
        is Fail -> state.copy(
            isLoading = false,
            viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
        )
        else -> FilterViewState()
    }

    fun getCities() {
        viewModelScope.launch {
            state = mapResult(Loading())
            val result = getCitiesInteractor.runInteractor(Unit)
            // Unlike the other loaders, the result is mapped inline and only its Success and Fail
            // cases are handled.
            state = when (result) {
                is Success -> state.copy(
                    isLoading = false,
                    cities = result.data
                )
                is Fail -> state.copy(
                    isLoading = false,
                    viewError = SingleEvent(
                        ViewErrorController.mapThrowable(
                            result.throwable
                        )
                    )
                )
            }
        }
    }

    /**
     * The category is wrapped in a SingleEvent so observers act on a selection once, and nothing
     * else in the state is changed.
     */
    fun setCategory(cat: Category) {
        viewModelScope.launch {
            state = state.copy(
                selectedCategory = SingleEvent(cat)
            )
        }
    }
}

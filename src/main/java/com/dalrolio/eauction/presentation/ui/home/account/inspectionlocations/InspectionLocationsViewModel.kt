/*
 * Loads the inspection cities and the locations of one chosen city, publishes each list sorted by
 * name through LiveData, and drives a shared isLoading flag in the view state. Each load sets
 * isLoading, runs its interactor, publishes the list on success, and clears isLoading on both
 * success and failure. Cities must be loaded before loadLocations, which resolves a position
 * against them. At most one locations load is kept: starting another cancels the earlier one.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionlocations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.InspectionCity
import com.dalrolio.eauction.domain.entities.InspectionLocation
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.inspectionreport.GetInspectionCitiesInteractor
import com.dalrolio.eauction.domain.interactors.inspectionreport.GetInspectionLocationsInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class InspectionLocationsViewModel @Inject constructor(
    private val getInspectionCitiesInteractor: GetInspectionCitiesInteractor,
    private val getInspectionLocationsInteractor: GetInspectionLocationsInteractor
) : BaseViewModel<InspectionLocationsViewState>(InspectionLocationsViewState()) {

    val cities = MutableLiveData<List<InspectionCity>>()
    val locations = MutableLiveData<List<InspectionLocation>>()

    /**
     * Holds the latest locations load so a new city selection can cancel it.
     */
    private var locationsJob: Job? = null

    fun getCities() {
        viewModelScope.launch {
            setState(state.copy(isLoading = true))
            when (val result = getInspectionCitiesInteractor.runInteractor()) {
                is Success -> {
                    // Sorting here fixes the order the spinner shows, which loadLocations relies
                    // on when it turns a position into a city.
                    cities.value = result.data.sortedBy { it.name }
                    setState(state.copy(isLoading = false))
                }
                is Fail -> setState(state.copy(isLoading = false))
            }
        }
    }

    fun loadLocations(index: Int) {
        // Returns without loading if cities are not loaded yet or the index is out of range, e.g.
        // index 3 when only two cities exist.
        val city = cities.value?.getOrNull(index) ?: return
        // Cancels the earlier load so a slower reply for the previously selected city cannot
        // overwrite the newer one.
        locationsJob?.cancel()
        locationsJob = viewModelScope.launch {
            setState(state.copy(isLoading = true))
            when (val result =
                getInspectionLocationsInteractor.runInteractor(GetInspectionLocationsInteractor.Input(city.id))
                    .also { ensureActive() }) {
                is Success -> {
                    locations.value = result.data.sortedBy { it.name }
                    setState(state.copy(isLoading = false))
                }
                is Fail -> setState(state.copy(isLoading = false))
            }
        }
    }

}

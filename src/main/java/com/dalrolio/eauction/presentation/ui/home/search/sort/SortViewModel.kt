/*
 * Loads sort options through the interactor and publishes each step as a SortViewState, and also
 * tracks a temporary selection in LiveData. getSortOptions first sets a loading state, then the
 * mapped interactor result. mapResult copies the current state, so fields a step does not touch
 * carry over. originalSortOption and sort are plain properties that callers set and read; nothing
 * in this class writes them.
 */
package com.dalrolio.eauction.presentation.ui.home.search.sort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.search.GetSortsInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class SortViewModel @Inject constructor(
    private val getSortsInteractor: GetSortsInteractor
) : BaseViewModel<SortViewState>(SortViewState()) {

    /**
     * Exposed as read-only LiveData; selectSortOption casts it back to MutableLiveData and sets
     * value, which LiveData requires on the main thread.
     */
    val temporarySortOptionLiveData: LiveData<Filter?> = MutableLiveData()

    fun selectSortOption(filter: Filter) {
        (temporarySortOptionLiveData as MutableLiveData).value = filter
    }

    var originalSortOption: Filter? = null
    var sort: Filter? = null

    /**
     * Null until selectSortOption has been called at least once.
     */
    fun getSelectedSortOption(): Filter? {
        return temporarySortOptionLiveData.value
    }

    fun getSortOptions() {
        viewModelScope.launch {
            // Only isLoading changes here, so previously loaded options and any earlier error stay
            // in the state while the request runs.
            setState(Loading<List<Filter>?>().mapResult())
            setState(getSortsInteractor.runInteractor().mapResult())
        }
    }

    private fun InteractorResult<List<Filter>?>.mapResult(): SortViewState {
        return when (this) {
            is Success -> {
                getState().copy(
                    isLoading = false,
                    sortOptions = this.data
                )
            }
            is Loading -> {
                getState().copy(isLoading = true)
            }
            is Fail -> {
                // A Fail keeps the previous sortOptions, so a list loaded earlier stays in the
                // state alongside the new error.
                getState().copy(
                    isLoading = false,
                    viewError = SingleEvent(ViewErrorController.mapThrowable(this.throwable))
                )
            }
            else -> {
                // Any other result type resets to a default state, which drops loaded options.
                SortViewState()
            }
        }
    }
}

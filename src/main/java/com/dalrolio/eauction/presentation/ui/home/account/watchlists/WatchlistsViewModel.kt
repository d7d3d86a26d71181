/*
 * Drives a watchlists screen by turning interactor results into immutable view states assigned to
 * the inherited state property. Fetching starts at construction and on refresh: each fetch
 * publishes a loading state, runs the fetch interactor in viewModelScope, then maps the outcome.
 * Deleting follows the same loading-then-result path and, on success, starts a fresh fetch. Edit
 * mode is copied into the state whenever its property is set.
 */
package com.dalrolio.eauction.presentation.ui.home.account.watchlists

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Watchlists
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.DeleteWatchlistInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetWatchlistsInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class WatchlistsViewModel @Inject constructor(
    private val getWatchlistsInteractor: GetWatchlistsInteractor,
    private val deleteWatchlistInteractor: DeleteWatchlistInteractor
) : BaseViewModel<WatchlistsViewState>(WatchlistsViewState()) {

    var isEditMode = false
        set(value) {
            field = value;
            // Copying the value into the state keeps the published state in step with the field,
            // so observers see edit-mode changes.
            state = state.copy(isEditMode = value)
        }

    init {
        // Fetches on creation, so the screen gets data without calling refresh first.
        getWatchlists()
    }

    fun deleteWatchlist(watchlistId: String) {
        viewModelScope.launch {
            // Publishing loading before the suspending call lets the view show progress while the
            // delete runs.
            state = mapDeleteResult(Loading())
            val deleteResult =
                runInteractor(deleteWatchlistInteractor, DeleteWatchlistInteractor.Input(watchlistId))
            state = mapDeleteResult(deleteResult)
        }
    }

    fun refreshWatchLists() {
        getWatchlists()
    }

    private fun getWatchlists() {
        viewModelScope.launch {
            state = mapResult(Loading())
            val watchlistsResult =
                runInteractor(getWatchlistsInteractor, GetWatchlistsInteractor.Input("1"))
            state = mapResult(watchlistsResult)
        }
    }

    private fun mapResult(result: InteractorResult<List<Watchlists>>): WatchlistsViewState {
        return when (result) {
            is Success -> {
                // Success replaces the whole list and clears loading, but leaves any earlier
                // viewError in place.
                state.copy(watchlists = result.data, isLoading = false)
            }
            is Loading -> {
                state.copy(isLoading = true)
            }
            is Fail -> {
                state.copy(
                    viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
                    isLoading = false
                )
            }
            else -> WatchlistsViewState()
        }
    }

    private fun mapDeleteResult(result: InteractorResult<Unit>): WatchlistsViewState {
        return when (result) {
            is Success -> {
                // The list is fetched again rather than edited locally, so after a delete the
                // shown watchlists come from the fetch interactor.
                getWatchlists()
                state.copy(isLoading = false)
            }
            is Loading -> {
                state.copy(isLoading = true)
            }
            is Fail -> {
                state.copy(
                    viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
                    isLoading = false
                )
            }
            else -> WatchlistsViewState()
        }
    }


}

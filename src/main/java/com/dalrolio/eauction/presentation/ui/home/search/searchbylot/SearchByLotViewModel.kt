/*
 * Keeps the search-by-lot state and runs the lot lookup in viewModelScope. Each interactor result
 * is mapped onto a copy of the current state, so fields such as lotNumber survive loading and
 * results.
 */
package com.dalrolio.eauction.presentation.ui.home.search.searchbylot

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.search.SearchByLotNumberInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchByLotViewModel @Inject constructor(
	private val searchByLotNumberInteractor: SearchByLotNumberInteractor) : BaseViewModel<SearchByLotViewState>(
		SearchByLotViewState()) {

	fun searchByLotNumber() {
		viewModelScope.launch {
			// Parses the stored text. Null or non-numeric input such as "12a" returns before any
			// loading state is set, so nothing visible happens.
			val lot = state.lotNumber?.toIntOrNull() ?: return@launch
			// Set before the interactor runs, so loading is shown while the lookup is in progress.
			state = mapResult(Loading())
			val result = runInteractor(searchByLotNumberInteractor,
					SearchByLotNumberInteractor.Input(lotNumber = lot))
			state = mapResult(result)
		}
	}

	/**
	 * Any result type other than Success, Loading or Fail falls to the else branch, which resets
	 * every field, lotNumber included.
	 */
	private fun mapResult(result: InteractorResult<Auction>): SearchByLotViewState = when (result) {
		is Success -> state.copy(isLoading = false, auction = result.data)
		is Loading -> state.copy(isLoading = true)
		is Fail -> state.copy(isLoading = false,
				viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
		else -> SearchByLotViewState()
	}

	fun clearState() {
		state = SearchByLotViewState()
	}

	/**
	 * The setter copies the state, changing only lotNumber.
	 */
	var lotNumber: String?
		get() = state.lotNumber
		set(value) {
			state = state.copy(lotNumber = value)
		}
}

/*
 * Loads the banks when created and later sends the chosen bank id to an update call, publishing
 * each step as a SelectBankViewState. Both flows launch on viewModelScope, publish a loading state
 * first, then map the interactor result onto a copy of the current state.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.selectbank

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auth.UpdateBankInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.search.GetFiltersInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectBankViewModel @Inject constructor(
    private val getFiltersInteractor: GetFiltersInteractor,
    private val updateBankInteractor: UpdateBankInteractor
) :
    BaseViewModel<SelectBankViewState>(SelectBankViewState()) {

    /**
     * Must be set before updateBank runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedBankId: String

    init {
        // Banks are requested at construction, before the fragment has assigned selectedBankId.
        getBanks()
    }

    private fun getBanks() {
        viewModelScope.launch {
            setState(mapResult(Loading()))
            val result = getFiltersInteractor.runInteractor(GetFiltersInteractor.Input(true))
            setState(mapResult(result))
        }
    }

    /**
     * Success replaces the bank list. Fail keeps the earlier banks and adds an error event. Any
     * other result resets everything to a default state.
     */
    private fun mapResult(result: InteractorResult<Filters>): SelectBankViewState {
        return when (result) {
            is Success -> state.copy(banks = result.data.banks, isLoading = false)
            is Loading -> state.copy(isLoading = true)
            is Fail -> state.copy(
                viewError = SingleEvent(
                    ViewErrorController.mapThrowable(result.throwable)
                ),
                isLoading = false
            )
            else -> SelectBankViewState()
        }
    }

    fun updateBank() {
        viewModelScope.launch {
            setState(mapBankResult(Loading()))
            val result = updateBankInteractor.runInteractor(UpdateBankInteractor.Input(selectedBankId))
            setState(mapBankResult(result))
        }
    }

    /**
     * Only Success sets updateResult, which the fragment takes as the signal to close. Fail leaves
     * updateResult unchanged and adds an error.
     */
    private fun mapBankResult(result: InteractorResult<Unit>): SelectBankViewState {
        return when (result) {
            is Success -> state.copy(updateResult = true, isLoading = false)
            is Loading -> state.copy(isLoading = true)
            is Fail -> state.copy(
                viewError = SingleEvent(
                    ViewErrorController.mapThrowable(result.throwable)
                ),
                isLoading = false
            )
            else -> SelectBankViewState()
        }
    }
}

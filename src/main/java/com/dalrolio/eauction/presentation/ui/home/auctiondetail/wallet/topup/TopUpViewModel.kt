/*
 * Loads the user's profile for the top-up screen and, when it has no virtual IBAN, asks for one to
 * be assigned. Each interactor result goes through mapResult, which folds it into a copy of the
 * current state. Earlier fields such as the profile therefore survive later steps.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topup

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Profile
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auth.AssignVibanInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetProfileInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class TopUpViewModel @Inject constructor(
    private val getProfileInteractor: GetProfileInteractor,
    private val assignVibanInteractor: AssignVibanInteractor
) : BaseViewModel<TopUpViewState>(TopUpViewState()) {

    /**
     * Runs in viewModelScope, so the work stops if the view model is cleared. The loading flag is
     * set before the profile request starts. A successful assign call replaces the profile again.
     */
    fun getBankDetail() {
        viewModelScope.launch {
            state = mapResult(Loading())
            state = mapResult(getProfileInteractor.runInteractor())
            // Profiles without a virtual IBAN get one assigned
            if (state.profile?.virtualIban == null) {
                // If the profile fetch failed and no profile was loaded earlier, profile is still
                // null here, so this call is made in that case too.
                state = mapResult(assignVibanInteractor.runInteractor())
            }
        }
    }

    /**
     * Success stores the profile and clears loading. Fail wraps the mapped error in a SingleEvent,
     * clears loading and keeps the old profile. Any other result resets to a fresh default state.
     */
    private fun mapResult(result: InteractorResult<Profile>): TopUpViewState {
        return when (result) {
            is Success -> {
                state.copy(profile = result.data, isLoading = false)
            }
            is Loading -> {
                state.copy(isLoading = true)
            }
            is Fail -> {
                state.copy(viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)), isLoading = false)
            }
            else -> TopUpViewState()
        }
    }

}

package com.dalrolio.eauction.presentation.ui.onboarding.splash

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.presentation.nstack.NStackPresenter
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val nStackPresenter: NStackPresenter
) : BaseViewModel<SplashViewState>(SplashViewState()) {

    /**
     * Asks NStack for an app update, then marks loading as done. When NStack cannot be reached
     * there is no update, and loading is done all the same.
     */
    fun initAppState() {
        viewModelScope.launch {
            val update = nStackPresenter.appOpen()?.update
            state = state.copy(
                doneLoading = true,
                nstackUpdateAvailable = update?.let { SingleEvent(it) }
            )
        }
    }
}

/*
 * Lets the support screen fetch app configuration and open a support chat, and exposes the
 * outcomes as single-use events in the view state. Each public method starts its own coroutine in
 * viewModelScope, calls the interactors through runInteractor, and branches on Success or Fail.
 * The config is read only after the update interactor has succeeded. Chat start-up sets the
 * loading flag and then clears it on either result.
 */
package com.dalrolio.eauction.presentation.ui.home.account.support

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.UpdateAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.chat.ChatInitInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class SupportViewModel @Inject constructor(
    private val chatInitInteractor: ChatInitInteractor,
    private val getAppConfigsInteractor: GetAppConfigsInteractor,
    private val updateAppConfigsInteractor: UpdateAppConfigsInteractor
) :
    BaseViewModel<SupportFragmentViewState>(SupportFragmentViewState()) {

    /**
     * Updates and then reads the app config; a failed update ends the call without touching state,
     * so the fragment gets no appConfig event.
     */
    fun getAppConfig() {
        viewModelScope.launch {
            when (val result = updateAppConfigsInteractor.runInteractor()) {
                is Success -> {
                    // This read runs only after the update succeeds; the inner result shadows the
                    // outer one, so result.data here is the read config.
                    when (val result = getAppConfigsInteractor.runInteractor()) {
                        is Success -> state = state.copy(
                            appConfig = SingleEvent(result.data)
                        )

                        is Fail -> state = state.copy(
                            isLoading = false
                        )

                    }
                }

                is Fail -> {}

            }
        }
    }

    /**
     * Starts a support chat with the given title; the fragment sees either chatData or viewError,
     * and never both from one call.
     */
    fun initChatMessages(title: String) {

        viewModelScope.launch {
            // Loading goes on before the suspend call so the UI can block input while the chat is
            // being created.
            state = state.copy(isLoading = true)

            // Only the title comes from the caller; the other two arguments are fixed for every
            // support chat.
            val input = ChatInitInteractor.Input("0",true, title)
            when (val result = chatInitInteractor.runInteractor(input)) {
                is Success -> {
                    state = state.copy(
                        isLoading = false,
                        chatData = SingleEvent(result.data)
                    )
                }

                is Fail -> {
                    // The throwable is mapped to a view error so the fragment can show it without
                    // handling raw exceptions.
                    state = state.copy(
                        isLoading = false,
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                    )
                }

            }
        }


    }

}

package com.dalrolio.eauction.presentation.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.AuthStatus
import com.dalrolio.eauction.domain.entities.FeatureFlags
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.UpdateAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetUserRemoteInteractor
import com.dalrolio.eauction.domain.interactors.auth.ObserveAuthStatusInteractor
import com.dalrolio.eauction.domain.interactors.auth.ObserveLanguageInteractor
import com.dalrolio.eauction.domain.interactors.chat.GetUnreadMessagesCountInteractor
import com.dalrolio.eauction.domain.interactors.notification.GetUnreadNotificationsCountInteractor
import com.dalrolio.eauction.domain.interactors.notification.UpdateTokenInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.nstack.NStackPresenter
import com.dalrolio.eauction.presentation.services.FeatureFlagsService
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The state of the home shell, shared by HomeActivity and the screens inside it: the login status,
 * the login sheet, the unread badges, NStack messages and the feature flags.
 */
class HomeViewModel @Inject constructor(
    private val nStackPresenter: NStackPresenter,
    private val observeAuthStatusInteractor: ObserveAuthStatusInteractor,
    private val observeLanguageInteractor: ObserveLanguageInteractor,
    private val updateTokenInteractor: UpdateTokenInteractor,
    private val updateAppConfigsInteractor: UpdateAppConfigsInteractor,
    private val getUnreadMessagesCountInteractor: GetUnreadMessagesCountInteractor,
    private val getUnreadNotificationsCountInteractor: GetUnreadNotificationsCountInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val featureFlagsService: FeatureFlagsService,
    private val getUserRemoteInteractor: GetUserRemoteInteractor
) : BaseViewModel<HomeViewState>(HomeViewState()) {

    private val _unreadChats = MutableLiveData<Int>()
    val unreadChats: LiveData<Int> = _unreadChats

    private val _unreadNotifications = MutableLiveData<Int>()
    val unreadNotifications: LiveData<Int> = _unreadNotifications

    /**
     * True while the stored user holds an access token. Callers read it both as a property and
     * as [isLoggedIn()][isLoggedIn]; both give the same answer.
     */
    val isLoggedIn: Boolean
        get() = state.authStatus == AuthStatus.AUTHORIZED

    @JvmName("checkLoggedIn")
    fun isLoggedIn(): Boolean = isLoggedIn

    init {
        viewModelScope.launch {
            observeAuthStatusInteractor.flow().collect { authStatus ->
                state = state.copy(authStatus = authStatus)
                // The flags belong to the signed-in user: they are fetched with the profile on
                // sign-in and dropped on sign-out.
                if (authStatus == AuthStatus.AUTHORIZED) {
                    getUserRemoteInteractor.runInteractor()
                } else {
                    featureFlagsService.clear()
                }
                state = state.copy(featureFlagsUpdate = SingleEvent())
            }
        }
        viewModelScope.launch {
            // NStack answers in the active language, so it is asked again when the language
            // changes.
            observeLanguageInteractor.flow().collect {
                val appOpen = nStackPresenter.appOpen() ?: return@collect
                state = state.copy(
                    nstackMessage = appOpen.message?.let { SingleEvent(it) },
                    nstackRateReminder = appOpen.rateReminder?.let { SingleEvent(it) },
                    nstackUpdate = appOpen.update?.let { SingleEvent(it) }
                )
            }
        }
    }

    fun showLoginDialog() {
        state = state.copy(showLoginDialog = SingleEvent())
    }

    fun dismissLoginDialog() {
        state = state.copy(dismissLoginDialog = SingleEvent())
    }

    fun returnToHome() {
        state = state.copy(returnToHome = SingleEvent())
    }

    fun logoCLicked() {
        state = state.copy(logoClicked = SingleEvent())
    }

    /**
     * Sends the push token to the backend; a failure is only logged by the interactor.
     */
    fun updateToken(token: String) {
        viewModelScope.launch {
            updateTokenInteractor.runInteractor(UpdateTokenInteractor.Input(token))
        }
    }

    fun updateAppConfigs() {
        viewModelScope.launch {
            updateAppConfigsInteractor.runInteractor()
        }
    }

    /**
     * A failed request leaves the badge as it was.
     */
    fun getUnreadChatsCount() {
        viewModelScope.launch {
            val result = getUnreadMessagesCountInteractor.runInteractor()
            if (result is Success) {
                _unreadChats.value = result.data.totalUnreadChats ?: 0
            }
        }
    }

    fun getUnreadNotificationsCount() {
        viewModelScope.launch {
            val result = getUnreadNotificationsCountInteractor.runInteractor()
            if (result is Success) {
                _unreadNotifications.value = result.data.unreadCount ?: 0
            }
        }
    }

    fun hasLiveFeature(): Boolean = featureFlagsService.hasFeature(FeatureFlags.LIVE_AUCTIONS)
}

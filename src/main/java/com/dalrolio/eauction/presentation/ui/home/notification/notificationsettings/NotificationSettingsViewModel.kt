/*
 * Holds the notification settings state: it loads the preference list on creation and sends single
 * toggle changes to the update interactor. Both flows set a loading state first, then map the
 * interactor result onto a copy of the current state, so fields a branch does not name carry over.
 * A successful update starts a fresh load instead of patching the list locally, so the switches
 * show whatever that load returns.
 */
package com.dalrolio.eauction.presentation.ui.home.notification.notificationsettings

import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.NotificationCategory
import com.dalrolio.eauction.domain.entities.NotificationPreference
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.notification.GetNotificationPreferencesInteractor
import com.dalrolio.eauction.domain.interactors.notification.UpdateNotificationPreferenceInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController

import javax.inject.Inject

import kotlinx.coroutines.launch

class NotificationSettingsViewModel @Inject constructor(
    private val getNotificationPreferencesInteractor: GetNotificationPreferencesInteractor,
    private val updateNotificationPreferenceInteractor: UpdateNotificationPreferenceInteractor,
) : BaseViewModel<NotificationSettingsViewState>(
    NotificationSettingsViewState()
) {

    /**
     * The load starts at construction, before any fragment observes.
     */
    init {
        getNotificationPreferences()
    }

//    ========================INTERACTOR FUNCTIONS========================

    private fun getNotificationPreferences() {
        viewModelScope.launch {
            setState(Loading<List<NotificationPreference>>().mapResult())
            getNotificationPreferencesInteractor.runInteractor().also { result ->
                setState(result.mapResult())
            }
        }
    }

    /**
     * Success replaces the list, Fail keeps the previous list and adds an error, and Loading keeps
     * both; any other result type resets to an empty default state.
     */
    private fun InteractorResult<List<NotificationPreference>>.mapResult(): NotificationSettingsViewState {
        return when (val result = this) {
            is Success -> {
                state.copy(
                    data = result.data,
                    isLoading = false
                )
            }
            is Fail -> {
                state.copy(
                    viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
                    isLoading = false
                )
            }
            is Loading -> {
                state.copy(
                    isLoading = true
                )
            }
            else -> NotificationSettingsViewState()
        }
    }

    /**
     * Example: turning the bids switch off sends Input(bids, false); on success the whole list is
     * fetched again.
     */
    fun updatePreference(category: NotificationCategory, isChecked: Boolean) {
        viewModelScope.launch {
            setState(Loading<List<NotificationPreference>>().mapResult())
            updateNotificationPreferenceInteractor.runInteractor(
                UpdateNotificationPreferenceInteractor.Input(
                    category,
                    isChecked
                )
            ).also { result ->
                setState(result.mapUpdateResult())
            }
        }
    }

    /**
     * Mirrors mapResult for a Unit result, which carries no data, so Success leaves the list
     * untouched until the reload delivers a new one.
     */
    private fun InteractorResult<Unit>.mapUpdateResult(): NotificationSettingsViewState {
        return when (val result = this) {
            is Success -> {
                // This reload runs in its own coroutine, so its loading and result states are set
                // separately from the copy returned below.
                getNotificationPreferences()
                state.copy(
                    isLoading = false
                )
            }
            is Fail -> {
                state.copy(
                    viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
                    isLoading = false
                )
            }
            is Loading -> {
                state.copy(
                    isLoading = true
                )
            }
            else -> NotificationSettingsViewState()
        }
    }
}

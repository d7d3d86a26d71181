/*
 * Loads pages of notifications through GetNotificationsInteractor and gathers them in the view
 * state. getNotifications uses an explicit page URL, or else the next-page URL remembered from the
 * last success. When it has neither, it does nothing. A success appends the page to the list and
 * stores the new next link, while a failure puts a one-shot error into the state.
 */
package com.dalrolio.eauction.presentation.ui.home.notification

import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.notification.GetNotificationsInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController

import javax.inject.Inject

import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(
    private val getNotificationsInteractor: GetNotificationsInteractor
) : BaseViewModel<NotificationViewState>(NotificationViewState()) {
    /**
     * Holds the link to the next page. It is null when no further page is known.
     */
    private var nextPage: String? = null

    init {
        // With the default state, notificationResult is null, so nextPage starts as null.
        nextPage = state.notificationResult?.next
    }

    fun getNotifications(page: String?) {
        // An explicit page takes precedence over the stored link. When both are null, the method
        // returns before starting any coroutine.
        val url = page ?: nextPage ?: return
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            state = when (val result =
                getNotificationsInteractor.runInteractor(GetNotificationsInteractor.Input(url))) {
                is Success -> {
                    nextPage = result.data.next
                    // Appends the loaded page to the current list
                    val notifications = state.notifications
                    // The list in the current state is changed in place, so the new state holds
                    // the same list object, now longer.
                    notifications.addAll(result.data.notifications)
                    state.copy(
                        isLoading = false,
                        notificationResult = result.data,
                        notifications = notifications
                    )
                }
                is Fail -> state.copy(
                    isLoading = false,
                    viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                )
                else -> NotificationViewState()
            }
        }
    }

    fun clearNotifications() {
        // Uses a new list instance, so later appends don't touch the old list. nextPage isn't
        // reset, so the next call without a page continues from the stored link.
        state = state.copy(notifications = ArrayList())
    }
}

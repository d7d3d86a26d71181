/*
 * Snapshot of the notification screen: a loading flag, the last page result, the accumulated
 * mutable notification list, and a one-shot error that is null when there is none.
 */
package com.dalrolio.eauction.presentation.ui.home.notification

import com.dalrolio.eauction.domain.entities.Notification
import com.dalrolio.eauction.domain.entities.NotificationResult
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class NotificationViewState(
    val isLoading: Boolean = false,
    val notificationResult: NotificationResult? = null,
    val notifications: MutableList<Notification> = ArrayList(),
    val viewError: SingleEvent<ViewError>? = null
)

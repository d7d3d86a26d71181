/*
 * Immutable screen state: null data means nothing has loaded yet, viewError holds an error to
 * show, and isLoading drives the progress overlay.
 */
package com.dalrolio.eauction.presentation.ui.home.notification.notificationsettings

import com.dalrolio.eauction.domain.entities.NotificationPreference
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class NotificationSettingsViewState(
    val data: List<NotificationPreference>? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false,
)

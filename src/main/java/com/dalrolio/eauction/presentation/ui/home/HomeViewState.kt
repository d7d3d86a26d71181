/*
 * Bundles one-shot events (errors, navigation, login dialog, deeplink, NStack prompts,
 * feature-flag refresh) with the auth status and a loading flag into one immutable value.
 */
package com.dalrolio.eauction.presentation.ui.home

import com.dalrolio.eauction.domain.entities.AuthStatus
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

import dk.nodes.nstack.kotlin.models.AppUpdate
import dk.nodes.nstack.kotlin.models.Message
import dk.nodes.nstack.kotlin.models.RateReminder

/**
 * Every field has a default, so HomeViewState() means no pending events, auth status not yet known
 * and not loading. New states come from copy.
 */
data class HomeViewState(
    val viewError: SingleEvent<ViewError>? = null,
    val returnToHome: SingleEvent<Unit>? = null,
    val showLoginDialog: SingleEvent<Unit>? = null,
    val dismissLoginDialog: SingleEvent<Unit>? = null,
    val deeplink: SingleEvent<String>? = null,
    val nstackMessage: SingleEvent<Message>? = null,
    val nstackRateReminder: SingleEvent<RateReminder>? = null,
    val nstackUpdate: SingleEvent<AppUpdate>? = null,
    val authStatus: AuthStatus? = null,
    val isLoading: Boolean = false,
    val logoClicked: SingleEvent<Unit>? = null,
    val featureFlagsUpdate: SingleEvent<Unit>? = null
)

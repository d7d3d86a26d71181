/*
 * Immutable screen state for the request form. The error and the loaded user are wrapped in
 * SingleEvent. The view model sets userDataReceived after loading the user and formSubmitted after
 * a successful request.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.requestform

import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class RequestFormViewState(
        val isLoading: Boolean = false,
        val viewError: SingleEvent<ViewError>? = null,
        val user: SingleEvent<UserViewEntity>? = null,
        val userDataReceived: Boolean = false,
        val formSubmitted: Boolean = false
)

/*
 * Immutable state of the personal settings screen that the view model replaces with copies. The
 * SingleEvent fields carry one-shot results for the screen to act on once.
 */
package com.dalrolio.eauction.presentation.ui.home.account.personalsettings

import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class PersonalSettingsViewState(
    val isLoading: Boolean = false,
    val isUpdateSuccess: SingleEvent<Boolean>? = null,
    val user: SingleEvent<UserViewEntity>? = null,
    val viewError: SingleEvent<ViewError>? = null
)

/*
 * Holds the state the support view model publishes to SupportFragment. The fragment consumes
 * chatData and viewError once each, peeks appConfig on every delivery, and treats null fields as
 * nothing to act on.
 */
package com.dalrolio.eauction.presentation.ui.home.account.support

import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class SupportFragmentViewState(
        val isLoading : Boolean = false,
        val chatData : SingleEvent<ChatInitItem>? = null,
        val viewError : SingleEvent<ViewError>? = null,
        val appConfig: SingleEvent<AppConfig>? = null
)

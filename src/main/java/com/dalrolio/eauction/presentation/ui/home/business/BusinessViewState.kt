/*
 * Holds the business screen's state: an optional result, a loading flag and an optional wrapped
 * error, all empty by default.
 */
package com.dalrolio.eauction.presentation.ui.home.business

import com.dalrolio.eauction.domain.entities.BusinessResult
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class BusinessViewState(
    val businessResult: BusinessResult? = null,
    val isLoading: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
)

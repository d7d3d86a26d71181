/*
 * Immutable state of the review-bid screen whose fields all default to an idle value. The prompt,
 * error and password-check results are wrapped in SingleEvent, while the success and
 * wrong-password flags are plain booleans.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbid

import com.dalrolio.eauction.domain.entities.PasswordPrompt
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class ReviewBidViewState(
    val isLoading: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
    val canShowPasswordPrompt: SingleEvent<PasswordPrompt>? = null,
    val bidSuccess: Boolean = false,
    val offerSuccess: Boolean = false,
    val isPasswordWrong: Boolean = false,
    val isPasswordCorrect: SingleEvent<Boolean>? = null
)

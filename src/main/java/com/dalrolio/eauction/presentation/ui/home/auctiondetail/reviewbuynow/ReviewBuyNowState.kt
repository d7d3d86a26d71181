/*
 * Immutable state for the buy-now review screen, with every field defaulting to null or false so a
 * fresh instance shows nothing. Results such as the lock, errors, the password prompt, password
 * correctness and payment go-ahead are wrapped in SingleEvent, while loading, bid success and
 * wrong-password are plain flags that carry over on each copy.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbuynow

import com.dalrolio.eauction.domain.entities.BuyNowLockVehicleAuction
import com.dalrolio.eauction.domain.entities.PasswordPrompt
import com.dalrolio.eauction.domain.entities.PreviewPriceBreakDown
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class ReviewBuyNowState(
    val buyNowAuctionLock: SingleEvent<BuyNowLockVehicleAuction>? = null,
    val isLoading: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null,
    val canShowPasswordPrompt: SingleEvent<PasswordPrompt>? = null,
    val bidSuccess: Boolean = false,
    val isPasswordWrong: Boolean = false,
    val isPasswordCorrect: SingleEvent<Boolean>? = null,
    val priceBreakDown: PreviewPriceBreakDown? = null,
    val canMakePayment: SingleEvent<Boolean>? = null,
)

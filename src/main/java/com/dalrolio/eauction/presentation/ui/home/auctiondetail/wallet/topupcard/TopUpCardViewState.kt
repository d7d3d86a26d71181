/*
 * Immutable snapshot of the top-up screen, which TopUpCardViewModel replaces through copy.
 * viewError and webPaymentComplete are wrapped in SingleEvent, paymentStcPayTransactionId stays
 * null until an STC initiation reports success, and these defaults are what reset restores.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

import com.dalrolio.eauction.domain.entities.SavedCard
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class TopUpCardViewState(
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false,
    val paymentsUrl: String? = null,
    val price: Double = 0.0,
    val termsAccepted: Boolean = false,
    val selectedSavedCard: SavedCard? = null,
    val isEditMode: Boolean = false,
    val paymentStcPayTransactionId: Int? = null,
    val webPaymentComplete: SingleEvent<Boolean>? = null,
    val paymentSuccessState: Boolean = false,
    val done: Boolean = false
)

/*
 * Immutable state for the payment confirmation screen: finalize-auction data, an optional one-shot
 * error wrapper and a loading flag, defaulting to null, null and false.
 */
package com.dalrolio.eauction.presentation.ui.home.payment.paymentconfirm

import com.dalrolio.eauction.domain.entities.FinalizeAuctionData
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class PaymentConfirmViewState(
        val data: FinalizeAuctionData? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false
)

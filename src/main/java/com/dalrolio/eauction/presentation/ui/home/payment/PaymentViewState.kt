/*
 * Holds the finalize result, an error wrapped in SingleEvent and a loading flag, which
 * PaymentViewModel updates by copying.
 */
package com.dalrolio.eauction.presentation.ui.home.payment

import com.dalrolio.eauction.domain.entities.FinalizeAuctionData
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class PaymentViewState(
    val data: FinalizeAuctionData? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false
)

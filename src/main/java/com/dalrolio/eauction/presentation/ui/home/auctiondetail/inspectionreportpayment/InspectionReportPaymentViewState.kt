/*
 * Immutable snapshot of the payment screen. The price breakdown, bank details and user fill in as
 * separate loads finish, viewError wraps a failure in a SingleEvent, and isLoading marks a pending
 * call.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.inspectionreportpayment

import com.dalrolio.eauction.domain.entities.Bank
import com.dalrolio.eauction.domain.entities.InspectionReportPriceBreakdown
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class InspectionReportPaymentViewState(
    val data: InspectionReportPriceBreakdown? = null,
    val bank: Bank? = null,
    val user: UserViewEntity? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false,
)

/*
 * Handles the payment method picked in the top-up choice bottom sheet when buying an inspection
 * report. Each choice starts from a TopUpPayload of type INSPECTION_REPORT_BUYER, stores a payload
 * on the fragment's topupCardViewModel, then opens a wallet screen through a deep-link URI using
 * the caller's NavOptions. Card and StcPay share the card route and differ only in the PaymentType
 * given to build; Iban goes to the IBAN route. The payload is assigned before navigating, so it is
 * already in place when the route opens; any other CallbackType does nothing.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.dalrolio.eauction.domain.entities.InspectionReportPriceBreakdown
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PaymentType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpPayload
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.build
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment.CallbackType

class PaymentOptionsCallback(
    private val inspectionReportData: InspectionReportPriceBreakdown,
    private val fragment: AuctionDetailFragment,
    private val navOptions: NavOptions
) : TopUpChoiceBottomSheetDialogFragment.CallbackListener {
    override fun selectChoice(type: CallbackType) {
        val payload = TopUpPayload(TopUpType.INSPECTION_REPORT_BUYER)
        when (type) {
            CallbackType.Card -> {
                // Passes the report total as the amount and the report id, with the third argument
                // left null.
                val cardPayload = payload.build(PaymentType.CARD, inspectionReportData.total, null, inspectionReportData.id)
                fragment.topupCardViewModel.payload = cardPayload
                // Navigation resolves the URI against deep links declared in the nav graph, so
                // this route must stay in step with the graph.
                fragment.findNavController()
                    .navigate(Uri.parse("mazadak://wallet/card"), navOptions)
            }
            CallbackType.StcPay -> {
                val cardPayload = payload.build(PaymentType.STC_PAY, inspectionReportData.total, null, inspectionReportData.id)
                fragment.topupCardViewModel.payload = cardPayload
                fragment.findNavController()
                    .navigate(Uri.parse("mazadak://wallet/card"), navOptions)
            }
            CallbackType.Iban -> {
                // The IBAN route receives the bare payload, with no payment type, amount or report
                // id attached.
                fragment.topupCardViewModel.payload = payload
                fragment.findNavController()
                    .navigate(Uri.parse("mazadak://wallet/iban"), navOptions)
            }
            else -> {}
        }
    }
}

/*
 * Supplies NavDirections for the three actions leaving the payment screen: confirmation, card
 * top-up and IBAN top-up. Each carries only an action id and no arguments. The private constructor
 * leaves the companion functions as the only way to use it.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.inspectionreportpayment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class InspectionReportPaymentFragmentDirections private constructor() {
  companion object {
    /**
     * Resolves to the same action id the fragment navigates with directly.
     */
    fun actionInspectionReportPaymentFragmentToInspectionReportPaymentConfirmFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_inspectionReportPaymentFragment_to_inspectionReportPaymentConfirmFragment)

    fun actionInspectionReportPaymentFragmentToTopUpCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inspectionReportPaymentFragment_to_topUpCard)

    fun actionInspectionReportPaymentFragmentToTopUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inspectionReportPaymentFragment_to_topUpFragment)
  }
}

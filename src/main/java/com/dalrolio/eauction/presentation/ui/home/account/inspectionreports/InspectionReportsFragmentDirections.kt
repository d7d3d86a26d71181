/*
 * Supplies one argument-free navigation action from the inspection reports screen to the
 * inspection report payment confirmation destination.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionreports

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

class InspectionReportsFragmentDirections private constructor() {
  companion object {
    fun actionInspectionReportsFragmentToInspectionReportConfirmPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inspectionReportsFragment_to_inspection_report_confirm_payment)
  }
}

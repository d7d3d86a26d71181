/*
 * Holds the immutable screen state for the inspection reports screen, which the view model
 * replaces with copies on each change.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionreports

import com.dalrolio.eauction.domain.entities.AdvancedInspectionReport
import com.dalrolio.eauction.domain.entities.AdvancedInspectionReportResult
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

/**
 * The file path and error are SingleEvent wrappers, null until a download or failure sets them.
 */
data class InspectionReportsViewState(
    val isLoading: Boolean = false,
    val inspectionReportsResult: AdvancedInspectionReportResult? = null,
    val inspectionReports: MutableList<AdvancedInspectionReport> = mutableListOf(),
    val inspectionReportFilePath: SingleEvent<String>? = null,
    val viewError: SingleEvent<ViewError>? = null
)

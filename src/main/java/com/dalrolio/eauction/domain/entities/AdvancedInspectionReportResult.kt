package com.dalrolio.eauction.domain.entities

/**
 * One page of reports. next is the server's link to the following page (null on the last one);
 * nextPage is the page number taken from it.
 */
data class AdvancedInspectionReportResult(
    val next: String?,
    val advancedInspectionReports: List<AdvancedInspectionReport>,
    val nextPage: String? = null
)

/*
 * Pairs two nullable AdvancedReport values; either one, or both, may be absent.
 */
package com.dalrolio.eauction.domain.entities

data class InspectionReports(
    val initial: AdvancedReport?,
    val advanced: AdvancedReport?
)

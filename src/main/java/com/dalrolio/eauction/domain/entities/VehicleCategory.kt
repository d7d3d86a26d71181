/*
 * Vehicle category with an id, a name and three inspection report prices.
 */
package com.dalrolio.eauction.domain.entities

/**
 * None of the three prices has a default, so each must be given.
 */
data class VehicleCategory(
    val id: Long,
    val name: String,
    val initialInspectionReportPrice: PriceViewEntity,
    val basicInspectionReportPrice: PriceViewEntity,
    val advancedInspectionReportPrice: PriceViewEntity
)

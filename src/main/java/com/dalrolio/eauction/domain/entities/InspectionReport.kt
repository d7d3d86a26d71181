/*
 * Immutable pair of nullable fields; neither has a default, so both must be passed.
 */
package com.dalrolio.eauction.domain.entities

data class InspectionReport(
    val categoryId: Int?,
    val categoryPriceType: String?

)

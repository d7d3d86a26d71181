/*
 * Holds nullable fee amounts defaulting to null, while currency has a non-null default.
 */
package com.dalrolio.eauction.domain.entities

data class PriceBreakDown(
    val admissionFee: Double? = null,
    val inspectionFee: Double? = null,
    val videoFee: Double? = null,
    val deliveryFee: Double? = null,
    val vatFee: Double? = null,
    val totalFee: Double? = null,
    val currency: String? = ""
)

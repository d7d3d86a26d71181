/*
 * Holds the preview price components and a currency code, all nullable and defaulting to null.
 */
package com.dalrolio.eauction.domain.entities

/**
 * Any amount may be absent, so readers must handle null.
 */
data class PreviewPriceBreakDown(
    val originalVehiclePrice: Double? = null,
    val vehiclePrice: Double? = null,
    val commission: Double? = null,
    val vatCommission: Double? = null,
    val commissionWithVat: Double? = null,
    val vat: Double? = null,
    val deposit: Double? = null,
    val delivery: Double? = null,
    val totalPrice: Double? = null,
    val currencyCode: String? = null
)

/*
 * Pairs a category id and name with three required inspection prices.
 */
package com.dalrolio.eauction.data.network.response

data class VehicleCategoryItem(
    val inspectionBasicPrice: Price,
    val inspectionInitialPrice: Price,
    val name: String,
    val inspectionAdvancedPrice: Price,
    val id: Long
)

/*
 * Delivery option between two cities, by id and name, with capacity and price.
 */
package com.dalrolio.eauction.domain.entities

data class DeliveryMethod(
    val fromCityId: Int,
    val toCityId: Int,
    val fromCityName: String,
    val toCityName: String,
    val capacity: Int,
    val price: PriceViewEntity
)

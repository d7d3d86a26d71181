/*
 * Gives the capacity and price for delivery from one city to another, plus a currency code.
 */
package com.dalrolio.eauction.data.network.response

data class DeliveryRate(
    val fromCityId: Int,
    val toCityId: Int,
    val fromCityName: String,
    val toCityName: String,
    val capacity: Int,
    val price: Price,
    val currencyCode: String
)

/*
 * Wraps one required string, the code of the currency to switch to.
 */
package com.dalrolio.eauction.data.network.request

data class UpdateCurrencyRequest(
  val currencyCode: String
)

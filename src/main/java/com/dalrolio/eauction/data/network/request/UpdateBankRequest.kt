/*
 * Wraps one required string, the id of the bank to mark as favourite.
 */
package com.dalrolio.eauction.data.network.request

data class UpdateBankRequest(
  val favouriteBankId: String
)

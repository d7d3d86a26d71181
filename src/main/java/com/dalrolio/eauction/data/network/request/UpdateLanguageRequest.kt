/*
 * Wraps one required string naming the language to switch to.
 */
package com.dalrolio.eauction.data.network.request

data class UpdateLanguageRequest(
  val language: String
)

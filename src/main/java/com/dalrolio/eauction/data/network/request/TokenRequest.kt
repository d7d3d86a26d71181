/*
 * Bundles app, device and push-token details as eight required strings, none nullable or
 * defaulted.
 */
package com.dalrolio.eauction.data.network.request

data class TokenRequest(
  val appVersion: String,
  val environment: String,
  val appId: String,
  val deviceSystemVersion: String,
  val deviceModel: String,
  val deviceManufacturer: String,
  val fcmToken: String,
  val platform: String
)

package com.dalrolio.eauction.domain.entities

/**
 * Push token of this device, with the app and device details registered along with it.
 */
data class Token(
    val appVersion: String,
    val environment: String,
    val appId: String,
    val deviceSystemVersion: String,
    val deviceModel: String,
    val deviceManufacturer: String,
    val fcmToken: String,
    val platform: String
)

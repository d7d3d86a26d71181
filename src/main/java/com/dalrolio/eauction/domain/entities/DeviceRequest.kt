/*
 * Client device details such as browser, screen, language, time zone and IP address.
 */
package com.dalrolio.eauction.domain.entities

data class DeviceRequest(
    val browser: String,
    val colorDepth: Int,
    val javaEnabled: Boolean,
    val language: String,
    val screenHeight: Int,
    val screenWidth: Int,
    val timeZone: Int,
    val ipAddress: String
)

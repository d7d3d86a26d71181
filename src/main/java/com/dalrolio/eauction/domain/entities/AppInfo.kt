/*
 * Describes the running app and device: version name and code, environment, app id, platform and
 * model.
 */
package com.dalrolio.eauction.domain.entities

data class AppInfo(
    val appVersion: String,
    val appVersionCode: Int,
    val environment: String,
    val appId: String,
    val platform: String,
    val deviceSystemVersion: String,
    val deviceModel: String,
    val deviceManufacturer: String
)

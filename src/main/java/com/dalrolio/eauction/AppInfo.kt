package com.dalrolio.eauction

import android.os.Build

/**
 * The app-level info that AppModule maps onto the domain AppInfo: the build's values and the
 * device's.
 */
class AppInfo {
    val appVersion: String = BuildConfig.VERSION_NAME
    val appVersionCode: Int = BuildConfig.VERSION_CODE
    val environment: String = BuildConfig.FLAVOR
    val appId: String = BuildConfig.APPLICATION_ID
    val platform: String = "android"
    val deviceSystemVersion: String = Build.VERSION.RELEASE
    val deviceModel: String = Build.MODEL
    val deviceManufacturer: String = Build.MANUFACTURER
}

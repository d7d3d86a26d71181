/*
 * Contract for app settings: a read-write fingerprint flag plus a clear operation.
 */
package com.dalrolio.eauction.domain.managers

interface SettingsManager {
    var isFingerPrintEnabled: Boolean

    fun clear()
}

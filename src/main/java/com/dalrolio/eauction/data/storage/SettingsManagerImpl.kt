/*
 * Maps the fingerprint setting onto one Int preference key, so removing that key turns the setting
 * back off.
 */
package com.dalrolio.eauction.data.storage

import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.domain.managers.SettingsManager
import javax.inject.Inject

/**
 * The settings live in the PrefManager store; the fingerprint flag is kept as 1 or 0.
 */
class SettingsManagerImpl @Inject constructor(
    private val prefManager: PrefManager
) : SettingsManager {

    /**
     * Any stored value other than 1 reads as false, and so does an absent key through the 0
     * default.
     */
    override var isFingerPrintEnabled: Boolean
        get() = prefManager.getInt(KEY_FINGERPRINT_ENABLED, 0) == 1
        set(value) = prefManager.setInt(KEY_FINGERPRINT_ENABLED, if (value) 1 else 0)

    override fun clear() {
        prefManager.remove(KEY_FINGERPRINT_ENABLED)
    }

    companion object {
        private const val KEY_FINGERPRINT_ENABLED = "key_fingerprint_enabled"
    }
}

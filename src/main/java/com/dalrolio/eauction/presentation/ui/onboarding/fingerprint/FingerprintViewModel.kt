/*
 * Turns on fingerprint login by setting a flag on the injected SettingsManager; this class never
 * changes the inherited view state, which keeps its defaults.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.fingerprint

import com.dalrolio.eauction.domain.managers.SettingsManager
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import javax.inject.Inject

class FingerprintViewModel @Inject constructor(
    private val settingsManager: SettingsManager
) : BaseViewModel<FingerprintViewState>(FingerprintViewState()) {

    fun setFingerprintEnabled() {
        settingsManager.isFingerPrintEnabled = true
    }
}

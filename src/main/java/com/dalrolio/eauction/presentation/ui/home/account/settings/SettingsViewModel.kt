/*
 * Gives the settings screen the fingerprint-login flag of SettingsManager, reading and writing
 * that property directly. The base view state is left at a default SettingsViewState.
 */
package com.dalrolio.eauction.presentation.ui.home.account.settings

import com.dalrolio.eauction.domain.managers.SettingsManager
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val settingsManager: SettingsManager
) : BaseViewModel<SettingsViewState>(SettingsViewState()) {

    fun isFingerPrintEnabled(): Boolean = settingsManager.isFingerPrintEnabled

    fun setFingerPrintEnabled(value: Boolean) { settingsManager.isFingerPrintEnabled = value }
}

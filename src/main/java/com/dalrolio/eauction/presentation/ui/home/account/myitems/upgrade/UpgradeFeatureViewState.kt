/*
 * Immutable UI state for the upgrade feature screen: three acceptance flags, whether Continue is
 * enabled, a loading flag and an optional one-shot error event.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgrade

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class UpgradeFeatureViewState(
    val featuredItemAccept: Boolean = false,
    val itemLengthAccept: Boolean = false,
    val inspectionReportAccept: Boolean = false,
    val enableContinue: Boolean = false,
    val isLoading: Boolean = false,
    val viewError: SingleEvent<ViewError>? = null
)

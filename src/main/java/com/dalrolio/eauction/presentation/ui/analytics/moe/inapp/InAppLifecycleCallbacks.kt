/*
 * Logs each in-app message shown or dismissed event with its data at debug level through Timber,
 * and does nothing else.
 */
package com.dalrolio.eauction.presentation.ui.analytics.moe.inapp

import com.moengage.inapp.listeners.InAppLifeCycleListener
import com.moengage.inapp.model.InAppData
import timber.log.Timber

class InAppLifecycleCallbacks : InAppLifeCycleListener {
    override fun onDismiss(inAppData: InAppData) {
        Timber.d("Moe-InApp: onDismiss() Data: $inAppData")
    }

    override fun onShown(inAppData: InAppData) {
        Timber.d("Moe-InApp: onShown() Data: $inAppData")
    }
}

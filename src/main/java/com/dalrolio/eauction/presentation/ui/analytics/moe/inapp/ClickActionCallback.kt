/*
 * Logs each in-app click at debug level and always returns false, reporting the click as not
 * handled by this listener.
 */
package com.dalrolio.eauction.presentation.ui.analytics.moe.inapp

import com.moengage.inapp.listeners.OnClickActionListener
import com.moengage.inapp.model.ClickData
import timber.log.Timber

class ClickActionCallback:OnClickActionListener {
    override fun onClick(clickData: ClickData): Boolean {
        Timber.d("Moe-InApp: onClick() $clickData")
        return false
    }
}

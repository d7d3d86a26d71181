// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: no in-app campaign is fetched, so none is shown and listeners are
// accepted and never told.
package com.moengage.inapp

import android.content.Context
import com.moengage.inapp.listeners.InAppLifeCycleListener
import com.moengage.inapp.listeners.OnClickActionListener

class MoEInAppHelper private constructor() {

    fun showInApp(context: Context) {
    }

    fun addInAppLifeCycleListener(listener: InAppLifeCycleListener) {
    }

    fun setClickActionListener(listener: OnClickActionListener) {
    }

    companion object {

        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance(): MoEInAppHelper = instance
    }
}

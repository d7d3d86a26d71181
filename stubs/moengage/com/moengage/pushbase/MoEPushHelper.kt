// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: no push is received, so message listeners are accepted and never
// told, and no permission is asked for.
package com.moengage.pushbase

import android.app.Activity
import com.moengage.pushbase.push.PushMessageListener

class MoEPushHelper private constructor() {

    fun requestPushPermission(activity: Activity) {
    }

    fun registerMessageListener(listener: PushMessageListener) {
    }

    companion object {

        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}

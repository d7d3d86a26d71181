// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: calls are accepted and dropped.
package com.moengage.core

import android.content.Context

object MoECoreHelper {

    fun logoutUser(context: Context) {
    }
}

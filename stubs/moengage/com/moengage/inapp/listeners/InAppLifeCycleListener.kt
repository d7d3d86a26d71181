// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: told when an in-app campaign is shown or dismissed.
package com.moengage.inapp.listeners

import com.moengage.inapp.model.InAppData

interface InAppLifeCycleListener {
    fun onShown(inAppData: InAppData)
    fun onDismiss(inAppData: InAppData)
}

/*
 * Wires MoEngage push and in-app callbacks to this app's listeners.
 */
package com.dalrolio.eauction.presentation.ui.analytics.moe

import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.inapp.MoEInAppHelper
import com.moengage.pushbase.MoEPushHelper
import com.dalrolio.eauction.presentation.messaging.MoECustomPushMessageListener
import com.dalrolio.eauction.presentation.ui.analytics.moe.inapp.ClickActionCallback
import com.dalrolio.eauction.presentation.ui.analytics.moe.inapp.InAppLifecycleCallbacks
import timber.log.Timber

object MoePushUtil {
    /**
     * Registers the custom push message listener, then logs each new Firebase push token at debug
     * level through Timber.
     */
    fun registerPushListener() {
        MoEPushHelper.getInstance()
            .registerMessageListener(MoECustomPushMessageListener())

        MoEFireBaseHelper.getInstance()
            .addTokenListener {
                Timber.d("Moe fcm token: ${it.pushToken}")
            }
    }

    /**
     * Attaches the in-app lifecycle and click listeners; the helper instance is fetched again for
     * each call.
     */
    fun addInAppListener(){
        MoEInAppHelper.getInstance().addInAppLifeCycleListener(InAppLifecycleCallbacks())
        MoEInAppHelper.getInstance().setClickActionListener(ClickActionCallback())
    }
}

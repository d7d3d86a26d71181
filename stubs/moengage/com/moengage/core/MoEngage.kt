// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: the SDK set-up is accepted and changes nothing.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig

class MoEngage private constructor() {

    class Builder(application: Application, appId: String, dataCenter: DataCenter) {

        fun configureLogs(logConfig: LogConfig): Builder = this

        fun configureNotificationMetaData(notificationConfig: NotificationConfig): Builder = this

        fun build(): MoEngage = MoEngage()
    }

    companion object {

        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
        }
    }
}

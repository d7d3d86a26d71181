// Stand-in for the Kochava tracker SDK (com.kochava.base), which no registry here serves. The
// attribution service is not reachable: the configuration is accepted and nothing is sent.
package com.kochava.base

import android.content.Context

object Tracker {

    @JvmStatic
    fun configure(configuration: Configuration) {
    }

    class Configuration(context: Context) {

        fun setAppGuid(appGuid: String): Configuration = this

        fun setIntelligentConsentManagement(enabled: Boolean): Configuration = this

        fun setLogLevel(logLevel: Int): Configuration = this
    }
}

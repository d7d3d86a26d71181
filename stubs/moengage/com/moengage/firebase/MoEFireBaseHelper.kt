// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: no push token is fetched, so token listeners are accepted and
// never told.
package com.moengage.firebase

import com.moengage.core.listeners.TokenAvailableListener

class MoEFireBaseHelper private constructor() {

    fun addTokenListener(listener: TokenAvailableListener) {
    }

    companion object {

        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}

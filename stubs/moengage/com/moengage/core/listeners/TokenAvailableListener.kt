// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: told when a push token is available.
package com.moengage.core.listeners

import com.moengage.core.model.Token

fun interface TokenAvailableListener {
    fun onTokenAvailable(token: Token)
}

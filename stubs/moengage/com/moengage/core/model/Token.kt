// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: a push token handed to token listeners.
package com.moengage.core.model

class Token(val pushToken: String)

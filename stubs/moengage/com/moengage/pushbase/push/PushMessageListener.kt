// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: the base of an app's handler for MoEngage pushes.
package com.moengage.pushbase.push

open class PushMessageListener

// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: the attributes of an event; they are dropped with the event.
package com.moengage.core

class Properties {

    fun addAttribute(key: String, value: Any?): Properties = this
}

/*
 * Pairs two notification kinds with the string key that identifies each.
 */
package com.dalrolio.eauction.domain.entities

enum class PushNotificationType(val key:String) {
    PUSH_NOTIFICATION(key = "push"),
    OUTBID_NOTIFICATION(key = "outbid")
}

/*
 * Lists chat message kinds, each with its lowercase string key.
 */
package com.dalrolio.eauction.domain.entities

enum class ChatMessageType(val key: String) {
    Message("message"),
    Location("location")
}

/*
 * Wraps an optional Message, which defaults to null when not supplied.
 */
package com.dalrolio.eauction.domain.entities

data class SocketIOData(
    val message: Message? = null,
)

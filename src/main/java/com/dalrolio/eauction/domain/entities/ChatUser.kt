/*
 * Immutable chat participant holding an id, email, three names and a nullable support-agent flag.
 */
package com.dalrolio.eauction.domain.entities

data class ChatUser(
    val id: Int,
    val email: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val supportChatAgent: Boolean?
)

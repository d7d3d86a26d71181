/*
 * Chat user record where every field is nullable, but only id defaults to null.
 */
package com.dalrolio.eauction.data.network.response

data class ChatUserItem (
    val id: Int? = null,
    val email: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val supportChatAgent: Boolean?
)

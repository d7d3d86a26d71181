package com.dalrolio.eauction.data.network.request

/**
 * The name of a make that is not in the list, sent for the server to add.
 */
data class AddMakeRequest(
    val name: String
)

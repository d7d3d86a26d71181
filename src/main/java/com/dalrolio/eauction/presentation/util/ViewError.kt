package com.dalrolio.eauction.presentation.util

/**
 * What an error dialog shows. code is the HTTP status when the error came from the server.
 */
data class ViewError(
    val title: String,
    val message: String,
    val code: Int? = null
)

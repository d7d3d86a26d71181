/*
 * Request body holding the email whose password is to be reset.
 */
package com.dalrolio.eauction.data.network.request

data class ResetPasswordRequest(
    val email: String
)

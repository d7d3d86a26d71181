/*
 * Extensions that pull a readable message out of a JSON error body. The first returns the first
 * message of the first validation entry, the second returns the top-level message. Null input or
 * any missing step gives an empty string.
 */
package com.dalrolio.eauction.data.network.util

import com.google.gson.Gson
import com.dalrolio.eauction.data.network.response.ErrorResponse
import com.dalrolio.eauction.data.network.response.ErrorResponseNoPayload

fun String?.getErrorMessage(): String {
    return if (this == null) ""
    else {
        val res  = Gson().fromJson(this, ErrorResponse::class.java)
        res.payload.validation?.firstOrNull()?.errors?.firstOrNull()?.message ?: ""
    }
}

fun String?.getErrorMessageNoPayload(): String{
    return if (this == null) ""
    else{
        val res  = Gson().fromJson(this, ErrorResponseNoPayload::class.java)
        res.message ?: ""
    }
}

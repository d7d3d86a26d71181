/*
 * Rewrites the body of HTTP 412 responses: the body is parsed as ErrorResponse, its message is
 * replaced by the first validation message, and the result is re-serialized with the original
 * content type. Other status codes pass through untouched.
 */
package com.dalrolio.eauction.data.network.util

import com.google.gson.Gson
import com.dalrolio.eauction.data.network.response.ErrorResponse
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ValidationErrorInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if (response.code == 412) {
            // string() consumes the body, so the response must be rebuilt with a new body rather
            // than returned as is.
            val error = response.body?.string()
            val gson = Gson()
            val errorResponse: ErrorResponse = gson.fromJson(error, ErrorResponse::class.java)
            // getErrorMessage parses the same text again and gives "" when there is no validation
            // message, so message may end up empty.
            val newError = errorResponse.copy(message = error.getErrorMessage())
            val updatedBodyString = gson.toJson(newError)
            val newType = response.body?.contentType()
            val newBody = updatedBodyString.toResponseBody(newType)
            response = response.newBuilder().body(newBody).build()
        }
        return response
    }
}

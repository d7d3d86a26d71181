/*
 * Runs ValidationErrorInterceptor inside an OkHttp client against MockWebServer. A 412 JSON body
 * gets its top-level message replaced by the first validation error's message, and its payload and
 * content type are kept. A body with any other status passes through unchanged. getErrorMessage on
 * a String? returns that first message, or an empty string when there is none.
 */
package com.dalrolio.eauction.data.network.util

import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidationErrorInterceptorTest {

    private val server = MockWebServer()
    private val client = OkHttpClient.Builder().addInterceptor(ValidationErrorInterceptor()).build()

    /**
     * A 412 body whose first field's first error is the message to pick. The second error of the
     * same field shows that later entries are ignored.
     */
    private val validationError =
        """{"message":"The given data was invalid.","status":412,"payload":{"validation":[""" +
            """{"field":"email","errors":[{"code":"unique","message":"The email has already been taken."},""" +
            """{"code":"other","message":"Second"}]}]}}"""

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun a412BodyGetsTheFirstValidationMessageAsItsMessage() {
        server.enqueue(
            MockResponse().setResponseCode(412).setHeader("Content-Type", "application/json").setBody(validationError)
        )

        val response = client.newCall(Request.Builder().url(server.url("/register")).build()).execute()

        // The rewritten body is parsed back, so the test checks JSON content rather than exact
        // text.
        val body = JsonParser.parseString(response.body!!.string()).asJsonObject
        assertEquals(412, response.code)
        assertEquals("The email has already been taken.", body["message"].asString)
        assertEquals("email", body["payload"].asJsonObject["validation"].asJsonArray[0].asJsonObject["field"].asString)
        val type = response.body!!.contentType()!!
        // Only type/subtype is compared, which ignores any parameter such as a charset on the
        // rewritten body.
        assertEquals("application/json", "${type.type}/${type.subtype}")
    }

    @Test
    fun otherErrorsPassThroughUnchanged() {
        // The same body with status 422 and no Content-Type header must be left untouched, so the
        // raw string has to match exactly.
        server.enqueue(MockResponse().setResponseCode(422).setBody(validationError))

        val response = client.newCall(Request.Builder().url(server.url("/register")).build()).execute()

        assertEquals(validationError, response.body!!.string())
    }

    @Test
    fun getErrorMessageFallsBackToEmpty() {
        assertEquals("The email has already been taken.", validationError.getErrorMessage())
        assertEquals("", (null as String?).getErrorMessage())
        // When payload has no validation array, the result is empty rather than the top-level
        // message "Server error".
        assertEquals("", """{"message":"Server error","payload":{}}""".getErrorMessage())
    }
}

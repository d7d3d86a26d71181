/*
 * Checks how ViewErrorController.mapThrowable turns a failure into a ViewError. For a
 * RepositoryException it shows the message field of the JSON body and keeps the HTTP code. The
 * title depends on the code: the validation title for 422, the authorisation title for 401, the
 * general error title for 500 and 404. A body that is not JSON, or has no message field, falls
 * back to the default message passed in, or to the unknown-error text when none is given. Any
 * other Throwable gives the general title with the default message and no code argument.
 * ViewErrorEvent wraps the mapped error so that it can be consumed once.
 */
package com.dalrolio.eauction.presentation.util

import com.dalrolio.eauction.domain.repositories.RepositoryException
import com.dalrolio.eauction.presentation.nstack.Translation
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

class ViewErrorControllerTest {

    @Test
    fun serverErrorShowsTheMessageOfItsBodyAndKeepsItsCode() {
        val error = ViewErrorController.mapThrowable(
            RepositoryException(422, """{"message":"Bid is too low","status":422}""", "Unprocessable")
        )

        assertEquals(ViewError(Translation.error.validationError, "Bid is too low", 422), error)
    }

    @Test
    fun unauthorisedServerErrorGetsTheAuthorisationTitle() {
        val error = ViewErrorController.mapThrowable(
            RepositoryException(401, """{"message":"Token expired"}""", "Unauthorized")
        )

        assertEquals(Translation.error.authError, error.title)
        assertEquals(401, error.code)
    }

    @Test
    fun bodyWithoutMessageShowsTheDefaultMessage() {
        val notJson = ViewErrorController.mapThrowable(RepositoryException(500, "<html>", "Server Error"))
        val noMessage = ViewErrorController.mapThrowable(
            RepositoryException(500, """{"status":500}""", "Server Error"),
            Translation.error.deliveryRateError
        )

        assertEquals(ViewError(Translation.error.error, Translation.error.unknownError, 500), notJson)
        assertEquals(Translation.error.deliveryRateError, noMessage.message)
    }

    @Test
    fun otherFailuresShowTheDefaultMessageWithoutCode() {
        val error = ViewErrorController.mapThrowable(IOException("timeout"), "Try again")

        assertEquals(ViewError(Translation.error.error, "Try again"), error)
    }

    @Test
    fun errorEventCarriesTheMappedError() {
        val event = ViewErrorEvent(RepositoryException(404, """{"message":"Gone"}""", "Not Found"))

        assertEquals(ViewError(Translation.error.error, "Gone", 404), event.peek())
    }
}

/*
 * Checks that a Gson instance with DateDeserializer registered for Date reads a server timestamp
 * as a GMT+3 wall-clock time, and throws JsonParseException for text that matches none of
 * DATE_FORMATS.
 */
package com.dalrolio.eauction.data.network.util

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class DateDeserializerTest {

    private data class Dated(val startAt: Date?)

    private val gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, DateDeserializer())
        .setDateFormat(DateDeserializer.DATE_FORMATS[0])
        .create()

    @Test
    fun serverTimesAreReadAsGmtPlusThree() {
        val dated = gson.fromJson("""{"startAt":"2021-05-01 10:00:00"}""", Dated::class.java)

        /**
         * 10:00 at GMT+3 is 07:00 UTC. The expected Date is built from an Instant, so the check
         * does not depend on the JVM's default time zone.
         */
        assertEquals(Date.from(Instant.parse("2021-05-01T07:00:00Z")), dated.startAt)
    }

    @Test(expected = JsonParseException::class)
    fun aDateInNoKnownFormatIsRejected() {
        gson.fromJson("""{"startAt":"01/05/2021"}""", Dated::class.java)
    }
}

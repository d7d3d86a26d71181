/*
 * Pins the formatting helpers under an English default locale: server, display, birth-date and
 * chat date strings, 12-hour time and elapsed time, grouped and rounded numbers, separator
 * stripping, the page value of a next link, and turning an object's fields into a map.
 */
package com.dalrolio.eauction.domain.extensions

import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class ExtensionsTest {

    private lateinit var locale: Locale

    /**
     * The locale is set before each test and restored after it, so month names and separators stay
     * English here and other tests keep their own locale.
     */
    @Before
    fun setLocale() {
        locale = Locale.getDefault()
        Locale.setDefault(Locale.ENGLISH)
    }

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun `dates are formatted for the server and for display`() {
        // Calendar.set leaves the milliseconds at their current value; none of the formats checked
        // below show them.
        val date = Calendar.getInstance().apply { set(2021, Calendar.MARCH, 4, 17, 5, 9) }.time

        assertEquals("2021-03-04 17:05:09", date.formatToServerDateTimeDefaults())
        assertEquals("04 March 2021", date.formatDefaultDate())
        assertEquals("04 Mar 2021 | 17:05", date.formatDefaultDateTime())
        assertEquals("2021-03-04", date.formatDateOfBirth())
        // The server string read back shows 17:05 as 05:05 PM.
        assertEquals("05:05 PM", "2021-03-04 17:05:09".timeAmPmFormat())
        assertEquals("Thu, 4 Mar 2021", "2021-03-04 17:05:09".chatDateSeparatorFormat())
        // 3725 seconds is 1 h 2 min 5 s, printed as 01:02:05.
        assertEquals("01:02:05", 0L.formatElapsedTime(3725))
    }

    @Test
    fun `prices are grouped, rounded half up and stripped of separators`() {
        // Three decimals are kept by default: 1234.56789 becomes 1,234.568.
        assertEquals("1,234.568", 1234.56789.format())
        assertEquals("1234", 1234.format(isGrouping = false))
        // The double 2.675 is stored slightly below 2.675, yet the result is 2.68, so the value is
        // rounded half up as written, not as its binary approximation.
        assertEquals(BigDecimal("2.68"), 2.675.round(2))
        // The space counts as a separator and is removed before regrouping.
        assertEquals("1,234,567", "1 234567".numberFormatter())
        // The comma and the currency letters are removed, but the space before them stays.
        assertEquals("12500 ", "12,500 SAR".removeComma())
    }

    @Test
    fun `page is read from the next link`() {
        // The value of page is read from the query; without it, or on a null receiver, the result
        // is null.
        assertEquals("3", "https://api.example.com/notifications?page=3&limit=10".getPage())
        assertNull("https://api.example.com/notifications".getPage())
        assertNull((null as String?).getPage())
    }

    @Test
    fun `objects serialize to a map of their fields`() {
        data class Query(val make: String, val year: String)

        assertEquals(mapOf("make" to "kia", "year" to "2020"), Query("kia", "2020").serializeToMap())
    }
}

/*
 * Checks AppUtil.getISODate. A year-month-day string becomes a Date that reads back, in the local
 * calendar, as the same year, month and day. Null, empty, slash-separated input and an impossible
 * day such as 30 February all give null rather than a rolled-over date.
 */
package com.dalrolio.eauction.presentation.util

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppUtilTest {

    @Test
    fun readsTheApiDateOfBirth() {
        val date = Calendar.getInstance().apply { time = AppUtil.getISODate("1990-02-28")!! }

        assertEquals(1990, date.get(Calendar.YEAR))
        // Calendar months count from zero, so February is compared against the constant FEBRUARY
        // (1), not against 2.
        assertEquals(Calendar.FEBRUARY, date.get(Calendar.MONTH))
        assertEquals(28, date.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun missingOrUnreadableDateGivesNull() {
        assertNull(AppUtil.getISODate(null))
        assertNull(AppUtil.getISODate(""))
        assertNull(AppUtil.getISODate("28/02/1990"))
        assertNull(AppUtil.getISODate("1990-02-30"))
    }
}

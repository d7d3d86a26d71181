/*
 * Supplies epoch-millisecond birth-date bounds, counted back from the current device time.
 */
package com.dalrolio.eauction.domain.helpers

import java.util.Calendar

object DateOfBirthHelper {
    fun minimumAge(): Long {
        return ageConstraints(18)
    }

    fun maximumAge(): Long {
        return ageConstraints(120)
    }

    /**
     * Subtracts age years from now, so minimumAge() gives a later instant than maximumAge().
     */
    private fun ageConstraints(age: Int): Long {
        val calendar = Calendar.getInstance().apply {
            add(Calendar.YEAR, -age)
        }
        return calendar.timeInMillis
    }
}

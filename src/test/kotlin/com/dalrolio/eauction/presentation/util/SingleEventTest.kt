/*
 * Checks that a SingleEvent hands out its value only once, whichever way it is consumed: the
 * member consume, the infix form, the top-level consume(event) function or an EventObserver's
 * onChanged. Once one handler has run, the others on the same event get nothing, while peek still
 * returns the value. A null event runs no handler. SingleEvent() with no argument carries Unit.
 */
package com.dalrolio.eauction.presentation.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SingleEventTest {

    @Test
    fun eachCallFormHandsTheValueOutOnce() {
        val received = mutableListOf<String>()
        val event = SingleEvent("shown")

        event.consume { received += it }
        event consume { received += it }
        consume(event) { received += it }
        EventObserver<String> { received += it }.onChanged(event)

        assertEquals(listOf("shown"), received)
        assertEquals("shown", event.peek())
    }

    @Test
    fun eachFormReachesAnEventNotHandledYet() {
        val received = mutableListOf<String>()

        SingleEvent("a") consume { received += it }
        consume(SingleEvent("b")) { received += it }
        EventObserver<String> { received += it }.onChanged(SingleEvent("c"))

        assertEquals(listOf("a", "b", "c"), received)
    }

    @Test
    fun noEventRunsNothing() {
        val none: SingleEvent<String>? = null
        var ran = false

        // These calls compile on a nullable SingleEvent, so both consume forms accept null and
        // simply skip the handler.
        none.consume { ran = true }
        consume(none) { ran = true }

        assertTrue(!ran)
    }

    @Test
    fun theEmptyEventCarriesUnit() {
        var ran = false
        SingleEvent().consume { ran = it == Unit }
        assertTrue(ran)
    }
}

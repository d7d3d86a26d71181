/*
 * Checks the interactor helpers. All four runInteractor forms pass their input through, and an
 * exception thrown inside comes back as Fail holding that same throwable. isSuccess and isError
 * run only the matching branch and return the receiver, so they can be chained.
 * FlowInteractorImpl's flow starts at Uninitialized and then holds the outcome of the latest run.
 */
package com.dalrolio.eauction.domain.interactors

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RunInteractorTest {

    /**
     * Echoes its input, which shows the input reaches invoke unchanged.
     */
    private class Echo : Interactor<String, CompleteResult<String>> {
        override suspend fun invoke(input: String): CompleteResult<String> = Success("echo $input")
    }

    /**
     * Throws the given error, so the test can check that the Fail holds that exact object.
     */
    private class Throwing(private val error: Throwable) : Interactor<Unit, CompleteResult<Int>> {
        override suspend fun invoke(input: Unit): CompleteResult<Int> = throw error
    }

    @Test
    fun `every call form passes the input and returns the interactor's result`() = runBlocking {
        val echo = Echo()
        val unit = object : Interactor<Unit, CompleteResult<Int>> {
            override suspend fun invoke(input: Unit): CompleteResult<Int> = Success(1)
        }

        assertEquals(Success("echo a"), echo.runInteractor("a"))
        assertEquals(Success("echo b"), runInteractor(echo, "b"))
        assertEquals(Success(1), unit.runInteractor())
        assertEquals(Success(1), runInteractor(unit))
    }

    @Test
    fun `an exception thrown by the interactor comes back as Fail`() = runBlocking {
        val error = IllegalStateException("boom")

        val result = Throwing(error).runInteractor()

        assertTrue(result is Fail)
        assertSame(error, (result as Fail).throwable)
    }

    @Test
    fun `isSuccess and isError run only the branch that matches and chain`() {
        val seen = mutableListOf<String>()
        val error = RuntimeException("no")

        val success: InteractorResult<Int> = Success(7)
        // isSuccess returns the result it was called on, which is what lets isError chain;
        // assertSame below checks this.
        val returned = success.isSuccess { seen += "data $it" }.isError { seen += "error" }
        (Fail(error) as InteractorResult<Int>)
            .isSuccess { seen += "data" }
            .isError { seen += "error ${it.message}" }
        // Loading matches neither branch, so it adds nothing to seen.
        Loading<Int>().isSuccess { seen += "loading data" }.isError { seen += "loading error" }

        assertSame(success, returned)
        assertEquals(listOf("data 7", "error no"), seen)
    }

    @Test
    fun `flow interactor starts uninitialized and publishes the outcome of each run`() = runBlocking {
        var fail = false
        val flowInteractor = FlowInteractorImpl(object : Interactor<Int, Int> {
            override suspend fun invoke(input: Int): Int {
                if (fail) throw IllegalArgumentException("bad")
                return input * 2
            }
        })

        // Before any run, the flow's current value is the Uninitialized object itself.
        assertSame(Uninitialized, flowInteractor.flow().first())

        flowInteractor(21)
        // By the time the call returns, the run's Success(42) is already the flow's current value.
        assertEquals(Success(42), flowInteractor.flow().first())

        fail = true
        // A failing run replaces the earlier Success with a Fail carrying the thrown exception.
        flowInteractor(1)
        val failed = flowInteractor.flow().first()
        assertTrue(failed is Fail && failed.throwable is IllegalArgumentException)
    }
}

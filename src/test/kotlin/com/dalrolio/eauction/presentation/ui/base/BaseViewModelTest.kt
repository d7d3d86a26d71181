/*
 * Checks BaseViewModel on a plain data class. Every synchronous way of writing the state must
 * publish to viewState. A write from a worker thread through setStateAsync must be readable at
 * once but reach observers only when the main looper runs.
 */
package com.dalrolio.eauction.presentation.ui.base

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private data class Counter(val count: Int = 0)

    private class CounterViewModel : BaseViewModel<Counter>(Counter())

    @Test
    fun everyWayOfWritingTheStateReachesTheSameValueAndIsPublished() {
        val viewModel = CounterViewModel()
        val published = mutableListOf<Int>()
        /**
         * observeForever hands over the starting Counter() at once, which is why each published
         * list begins with 0.
         */
        viewModel.viewState.observeForever { published += it.count }

        viewModel.state = viewModel.state.copy(count = 1)
        viewModel.setState(viewModel.getState().copy(count = 2))
        /**
         * The receiver is the current state, so count goes from 2 to 3.
         */
        viewModel.updateState { copy(count = count + 1) }

        assertEquals(Counter(3), viewModel.state)
        assertEquals(listOf(0, 1, 2, 3), published)
    }

    @Test
    fun stateSetFromAnotherThreadIsReadAtOnceAndPublishedOnTheMainThread() {
        val viewModel = CounterViewModel()
        val published = mutableListOf<Int>()
        viewModel.viewState.observeForever { published += it.count }

        val worker = Thread { viewModel.setStateAsync(Counter(7)) }
        worker.start()
        worker.join()

        assertEquals(Counter(7), viewModel.getState())
        assertEquals(listOf(0), published)
        // Idling runs the update that was posted to the main looper, so 7 arrives only here.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 7), published)
    }
}

/*
 * Drives WatchlistsViewModel over a UserRepository from fake that returns one watchlist, cars, and
 * records every call. loads counts the getWatchlists calls so that a reload can be told from the
 * first load. One test checks the load made when the view model is created. The other checks the
 * reload after a delete and what a failed delete leaves.
 */
package com.dalrolio.eauction.presentation.ui.home.account.watchlists

import com.dalrolio.eauction.domain.entities.Watchlists
import com.dalrolio.eauction.domain.interactors.auction.DeleteWatchlistInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetWatchlistsInteractor
import com.dalrolio.eauction.domain.repositories.UserRepository
import com.dalrolio.eauction.presentation.ui.home.account.awaitMain
import com.dalrolio.eauction.presentation.ui.home.account.fake
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WatchlistsViewModelTest {

    // The repository is called on Dispatchers.IO while the test reads the calls.
    private val calls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    private val cars = Watchlists("1", "Cars", "", "3", emptyList(), mapOf("make" to "7"))
    private var deleteFails = false

    private val repository = fake<UserRepository>(
        calls,
        "getWatchlists" to { _ -> listOf(cars) },
        "deleteWatchlist" to { _ -> if (deleteFails) throw IllegalStateException("offline") else Unit }
    )

    private fun viewModel() =
        WatchlistsViewModel(GetWatchlistsInteractor(repository), DeleteWatchlistInteractor(repository))

    /**
     * A reload shows up as this count rising by one.
     */
    private fun loads() = calls.count { it.first == "getWatchlists" }

    @Test
    fun loadsTheWatchlistsWhenCreated() {
        val viewModel = viewModel()
        awaitMain { !viewModel.state.isLoading && viewModel.state.watchlists.isNotEmpty() }

        assertEquals(listOf(cars), viewModel.state.watchlists)
        // The load on creation is the only call so far, and it passes the string 1.
        assertEquals(listOf("getWatchlists" to listOf<Any?>("1")), calls)
    }

    @Test
    fun aDeleteReloadsTheListsAndAFailedOneKeepsThemWithAnError() {
        val viewModel = viewModel()
        awaitMain { loads() == 1 && !viewModel.state.isLoading }

        // A successful delete is followed by a reload: the count reaches 2, and the delete is
        // recorded at index 1, between the two loads.
        viewModel.deleteWatchlist("1")
        awaitMain { loads() == 2 && !viewModel.state.isLoading }
        assertEquals("deleteWatchlist" to listOf<Any?>("1"), calls[1])

        deleteFails = true
        viewModel.deleteWatchlist("1")
        awaitMain { viewModel.state.viewError != null }
        // A failed delete triggers no reload. The count stays at 2 and the list from before stays
        // in state.
        assertEquals(2, loads())
        assertEquals(listOf(cars), viewModel.state.watchlists)
        assertNotNull(viewModel.state.viewError)
    }
}

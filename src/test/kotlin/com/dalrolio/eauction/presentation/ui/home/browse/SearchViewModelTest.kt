/*
 * Tests SearchViewModel against a SearchRepository proxy that records or refuses calls by method
 * name. One test shows the count request waits for a category filter. The other makes every
 * repository call throw and checks that getFilters ends in an error with both progress flags
 * cleared. Results arrive asynchronously, so each test waits with idleUntil on the state field it
 * asserts.
 */
package com.dalrolio.eauction.presentation.ui.home.browse

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.search.GetCitiesInteractor
import com.dalrolio.eauction.domain.interactors.search.GetVehicleMakesInteractor
import com.dalrolio.eauction.domain.interactors.search.GetVehicleModelFilterInteractor
import com.dalrolio.eauction.domain.interactors.search.GetVehicleTrimFilterInteractor
import com.dalrolio.eauction.domain.interactors.search.SearchCountInteractor
import com.dalrolio.eauction.domain.repositories.SearchRepository
import com.dalrolio.eauction.presentation.ui.home.search.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    /**
     * Names of the repository methods called, in order. The proxy lambda appends to it and the
     * assertions read it.
     */
    private val calls = mutableListOf<String>()

    private fun viewModel(repository: SearchRepository) = SearchViewModel(
        GetAppConfigsInteractor(repository),
        GetVehicleModelFilterInteractor(repository),
        SearchCountInteractor(repository),
        GetVehicleTrimFilterInteractor(repository),
        GetCitiesInteractor(repository),
        GetVehicleMakesInteractor(repository)
    )

    @Test
    fun theResultCountIsAskedOnlyOnceACategoryIsChosen() {
        val viewModel = viewModel(repository { name, _ ->
            calls += name
            // Only the count answers, with 42. Any other call fails, so an unexpected request
            // surfaces.
            if (name == "getSearchCount") 42 else error("no $name")
        })

        // A make alone is not enough: no repository call is made. This is checked at once, since
        // nothing was started.
        viewModel.getSearchResultCount(mapOf(FilterType.Make to Filter("1", "Toyota")))
        assertEquals(emptyList<String>(), calls)

        // With a category id in the map, the count is fetched and lands in state as 42.
        viewModel.getSearchResultCount(mapOf(FilterType.AuctionVehicleTypeId to Filter("7", "Cars")))
        idleUntil { viewModel.state.searchResultCount == 42 }
        assertFalse(viewModel.state.isLoading)
    }

    @Test
    fun filtersThatCannotLoadShowAnErrorAndStopEveryProgress() {
        // The default proxy throws on every call.
        val viewModel = viewModel(repository())

        viewModel.getFilters()
        idleUntil { viewModel.state.viewError != null }

        assertFalse(viewModel.state.isLoading)
        // Both the local and the global progress flags must be off after the failure.
        assertFalse(viewModel.state.isLoadingGlobal)
        assertNotNull(viewModel.state.viewError?.peek())
    }
}

/*
 * Exercises SearchSharedViewModel's filter map with no repositories involved, reading the map
 * after each call through selectedFilterLiveData. Each test chains calls on one fresh view model.
 * It then checks how a later call reshapes the map: dependent entries are dropped, the category is
 * kept, and a chosen radius is preserved.
 */
package com.dalrolio.eauction.presentation.ui.home.browse

import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.presentation.ui.home.search.SearchSharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchSharedViewModelTest {

    private val viewModel = SearchSharedViewModel()

    private fun selected() = viewModel.selectedFilterLiveData.value!!

    @Test
    fun aNewMakeDropsModelAndTrimAndTheAllEntryClearsItsFilter() {
        // Make, model and trim form a chain in which model and trim depend on the make.
        viewModel.applyFilter(Filter("1", "Toyota"), FilterType.Make)
        viewModel.applyFilter(Filter("10", "Camry"), FilterType.Model)
        viewModel.applyFilter(Filter("100", "GLX"), FilterType.Trim)

        // Changing the make leaves only the new make, so Camry and GLX go along with Toyota.
        viewModel.applyFilter(Filter("2", "Nissan"), FilterType.Make)
        assertEquals(mapOf(FilterType.Make to Filter("2", "Nissan")), selected())

        // An entry with id -1 removes the make instead of being stored.
        viewModel.applyFilter(Filter("-1", "All"), FilterType.Make)
        assertNull(selected()[FilterType.Make])
    }

    @Test
    fun clearingFiltersKeepsTheChosenCategory() {
        viewModel.applyCategoryFilter(Category(7, "categories_cars", "Cars"), mustClear = true)
        viewModel.applyFilter(Filter("1", "Toyota"), FilterType.Make)
        viewModel.selectTextFilter("2015", FilterType.YearFrom)

        // clearFilters drops the make and the year but keeps the category entry, so its id 7 is
        // still readable.
        viewModel.clearFilters()

        assertEquals(setOf(FilterType.AuctionVehicleTypeId), selected().keys)
        assertEquals(7, viewModel.getCategoryIdFromFilters())
    }

    @Test
    fun aNewLocationKeepsAChosenRadiusAndOtherwiseSearchesFiveAround() {
        // With no radius in the map, setting a location adds radius 5.
        viewModel.setLocationFilter(24.7, 46.7)
        assertEquals("5", selected()[FilterType.RadiusSearch]?.id)

        viewModel.applyFilter(Filter("50", "50"), FilterType.RadiusSearch)
        // With radius 50 already chosen, a second location keeps 50 and replaces the coordinates.
        // The latitude is stored as its string form in the filter id.
        viewModel.setLocationFilter(21.5, 39.2)
        assertEquals("50", selected()[FilterType.RadiusSearch]?.id)
        assertEquals("21.5", selected()[FilterType.SearchLocationLat]?.id)
    }
}

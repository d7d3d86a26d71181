/*
 * Holds the search criteria that the search screens share. These are a mutable map of filters
 * keyed by FilterType and a selected sort option, each exposed as LiveData and joined by
 * combineLatest into one search-options stream. Most mutators edit the map in place and then
 * publish that same map instance again, usually from a viewModelScope coroutine. Picking the "all"
 * entry removes a filter instead of storing it, and changing Make or Model drops the filters that
 * depend on it. Selecting a watchlist replaces the whole map with a copy of its filters, minus the
 * vehicle category.
 */
package com.dalrolio.eauction.presentation.ui.home.search

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.SortType
import com.dalrolio.eauction.domain.entities.Watchlists
import com.dalrolio.eauction.presentation.extensions.combineLatest
import com.dalrolio.eauction.presentation.nstack.Translation.search
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class SearchSharedViewModel @Inject constructor(

    ) : BaseViewModel<Unit>(Unit) {

    /**
     * Sentinel entry with id "-1". setCurrentFilterItems puts it at the head of option lists, and
     * applyFilter treats any filter with this id as a request to remove that type.
     */
    private val allItem = Filter("-1", search.all)

    private var selectedFilters: MutableMap<FilterType, Filter> = mutableMapOf()

    var catId: Int = 0

    /**
     * Starts out holding the same map object as selectedFilters, not a copy, so observers read the
     * map's live contents.
     */
    private val _selectedFilterLiveData: MutableLiveData<Map<FilterType, Filter>> =
        MutableLiveData(selectedFilters)
    val selectedFilterLiveData: LiveData<Map<FilterType, Filter>> = _selectedFilterLiveData

    private val _selectedSortOptionLiveData: MutableLiveData<Filter?> =
        MutableLiveData(Filter(id = SortType.NEWEST.value!!, name = SortType.NEWEST.value!!))
    val selectedSortOptionLiveData: LiveData<Filter?> = _selectedSortOptionLiveData

    private val searchOptionsLiveData: LiveData<Pair<Map<FilterType, Filter>, Filter>> =
        selectedFilterLiveData.combineLatest(selectedSortOptionLiveData) as LiveData<Pair<Map<FilterType, Filter>, Filter>>

    var watchlists : Watchlists? = null

    fun getSearchOptionsLiveData(): LiveData<Pair<Map<FilterType, Filter>, Filter>> =
        searchOptionsLiveData

    var currentFilterItemsLiveData: MutableLiveData<List<Filter>?> = MutableLiveData()

    /**
     * Maps a filter type to its translated heading. None reuses the Make heading, and any other
     * unlisted type yields an empty string.
     */
    fun findTitle(filterType: FilterType): String {
        return when (filterType) {
            FilterType.Make -> search.make
            FilterType.Model -> search.model
            FilterType.Trim -> search.trim
            FilterType.YearFrom -> search.yearFrom
            FilterType.YearTo -> search.yearTo
            FilterType.CarType -> search.carType
            FilterType.Mileage -> search.mileage
            FilterType.Color -> search.color
            FilterType.PriceFrom -> search.priceFrom
            FilterType.PriceTo -> search.priceTo
            FilterType.None -> search.make
            else -> {
                ""
            }
        }
    }

    fun getCurrentSelectedFilter(filterType: FilterType): Filter? {
        return selectedFilters[filterType]
    }

    fun searchByTabs(type: FilterType, search: Filter) {
        applyFilter(search, type)
    }

    fun searchBySaleType(search: Filter) {
        applyFilter(search, FilterType.SaleAuctionToggleType)
    }

    /**
     * With mustClear, every earlier filter is dropped, so the category becomes the only entry;
     * otherwise the category is added or replaces the previous one. Its id is stored as a string,
     * which getCategoryIdFromFilters parses back.
     */
    fun applyCategoryFilter(category: Category, mustClear: Boolean) {

        viewModelScope.launch {

            if (mustClear)
                selectedFilters.clear()

            selectedFilters[FilterType.AuctionVehicleTypeId] =
                Filter(id = category.id.toString(), category.name)

            _selectedFilterLiveData.value = selectedFilters

        }
    }

    fun getCategoryIdFromFilters(): Int {

        // Returns 0 when no category filter is set.
        return selectedFilters[FilterType.AuctionVehicleTypeId]?.id?.toInt() ?: 0
    }

    fun setTitleFilter(query: String?) {

        if (query != null)
            // The query becomes the id and the enum's name the display name. Only null removes the
            // filter; an empty query is still stored.
            applyFilter(Filter(query, FilterType.Title.toString()), FilterType.Title)
        else
            clearFilter(FilterType.Title)

    }

    fun setLotFilter(lot: String?) {

        if (lot != null)
            applyFilter(Filter(lot, FilterType.Lot.toString()), FilterType.Lot)
        else
            clearFilter(FilterType.Lot)

    }

    fun applyFilter(filter: Filter?, filterType: FilterType) {

        // A null filter leaves the state unchanged and publishes nothing.
        if (filter == null)
            return

        viewModelScope.launch {
            if (filter.id == allItem.id)
                selectedFilters.remove(filterType)
            else
                selectedFilters[filterType] = filter

            // Runs after the map update, so Model and Trim are dropped even when Make is reset to
            // "all".
            clearModelAndTrim(filterType)

            _selectedFilterLiveData.value = selectedFilters
        }
    }

    fun clearFilter(filterType: FilterType) {

        // Removal is immediate, but publishing waits for the launched coroutine.
        selectedFilters.remove(filterType)

        viewModelScope.launch {
            _selectedFilterLiveData.value = selectedFilters
        }
    }

    fun setLocationFilter(lat: Double, lng: Double) {

        applyFilter(Filter(lat.toString(), lat.toString()), FilterType.SearchLocationLat)
        applyFilter(Filter(lng.toString(), lng.toString()), FilterType.SearchLocationLong)

        // The default radius of "5" is applied only when none exists, so a radius the user chose
        // earlier survives a new location.
        if (selectedFilters.containsKey(FilterType.RadiusSearch).not()) {
            applyFilter(Filter("5", "5"), FilterType.RadiusSearch)
        }
    }

    fun applySortOption(filter: Filter?) {

        if (filter == null)
            return

        viewModelScope.launch {
            _selectedSortOptionLiveData.value = filter
        }
    }

    fun setCurrentFilterItems(filterItems: List<Filter>) {
        val list = filterItems.toMutableList()
        // toMutableList copies the caller's list, so for example [Red, Blue] is published as [all,
        // Red, Blue] while the input stays unchanged.
        list.add(0, allItem)
        currentFilterItemsLiveData.value = list
    }

    fun selectTextFilter(text: CharSequence?, filterType: FilterType) {
        // Null or empty text removes the filter; otherwise the text serves as both id and name.
        // Unlike applyFilter, this publishes synchronously, which LiveData's setValue requires to
        // happen on the main thread.
        if (text.isNullOrEmpty().not()) {
            selectedFilters[filterType] = Filter(text.toString(), text.toString())
        } else {
            selectedFilters.remove(filterType)
        }

        _selectedFilterLiveData.value = selectedFilters
    }

    fun clearFilters() {
        viewModelScope.launch {
            // Keep only the vehicle category filter
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Below API N nothing is removed, but the map is still published again.
                selectedFilters.entries.removeIf { it.key != FilterType.AuctionVehicleTypeId }
            }
            _selectedFilterLiveData.value = selectedFilters
        }
    }

    /**
     * Make is the parent of Model and Trim. Setting Make to Audi clears both, while setting Model
     * clears only Trim.
     */
    private fun clearModelAndTrim(filterType: FilterType){
        if (filterType == FilterType.Make) {
            selectedFilters.remove(FilterType.Model)
            selectedFilters.remove(FilterType.Trim)
        }
        if (filterType == FilterType.Model) {
            selectedFilters.remove(FilterType.Trim)
        }
    }

    fun selectWatchlist(watchlists: Watchlists) {
        this.watchlists = watchlists
        // toMutableMap makes a copy, so later edits here do not change the watchlist's own filter
        // map. The category filter is then dropped from that copy.
        selectedFilters = watchlists.filters.toMutableMap()
        if(selectedFilters.containsKey(FilterType.AuctionVehicleTypeId)){
            selectedFilters.remove(FilterType.AuctionVehicleTypeId)
        }
        _selectedFilterLiveData.value = selectedFilters
    }

}

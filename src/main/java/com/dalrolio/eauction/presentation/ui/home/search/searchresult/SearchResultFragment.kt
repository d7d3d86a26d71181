/*
 * Shows auction search results in a RecyclerView grid for one search type and category taken from
 * the navigation arguments. onCreate copies the type and catId into the fragment-scoped
 * SearchResultViewModel and the activity-scoped SearchSharedViewModel. Each emission of the shared
 * search options clears the old results and starts a new search with a sale type filter added. The
 * view state then drives the column span, error dialogs, the result items, the empty placeholder
 * and the progress overlay. Scrolling near the end requests more results with the current shared
 * filters. Shared filters are cleared on destroy unless the type is SEARCH.
 */
package com.dalrolio.eauction.presentation.ui.home.search.searchresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.SortType
import com.dalrolio.eauction.domain.entities.VehicleMake
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSearchResultBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.translate
import com.dalrolio.eauction.presentation.extensions.translateTitle
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel
import com.dalrolio.eauction.presentation.ui.home.auction.AuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.auction.items.AuctionBidBigItem
import com.dalrolio.eauction.presentation.ui.home.categories.AuctionTypeToggleViewModel
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel
import com.dalrolio.eauction.presentation.ui.home.search.SearchSharedViewModel
import com.dalrolio.eauction.presentation.ui.widgets.AuctionTabsView
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.ui.widgets.EndlessRecyclerViewScrollListener
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.Locale

class SearchResultFragment : BaseFragment<FragmentSearchResultBinding>() {

    /**
     * Scoped to the activity, so this instance is shared with the other fragments of that
     * activity; the other requireActivity() providers below work the same way.
     */
    private val homeViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }
    private val auctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AuctionViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so the result list, paging and column span state do not leak to
     * other screens.
     */
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(SearchResultViewModel::class.java)
    }
    /**
     * Holds the catId, selected filters, sort option and watchlist shared with the filter, sort
     * and search screens.
     */
    internal val searchViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SearchSharedViewModel::class.java)
    }
    private val sharedFavouritesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SharedFavouritesViewModel::class.java)
    }

    private val args by navArgs<SearchResultFragmentArgs>()
    /**
     * Created with the fragment rather than its view, so the same adapter is attached to each new
     * RecyclerView in initResultRv.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    private val auctionTypeToggleViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AuctionTypeToggleViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchResultBinding {
        return FragmentSearchResultBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.type = args.type.getSearchResultTypeFromString()
        // catId is set on the shared view model as well because the search options observer copies
        // it back into viewModel.catId before every search.
        searchViewModel.catId = args.catId.toInt()
        viewModel.catId = args.catId.toInt()
        // Vehicle makes are needed only for the make tabs of category 1, and are fetched only when
        // the activity-scoped list is still null or empty.
        if (auctionViewModel.vehicleMakes.value.isNullOrEmpty() && searchViewModel.catId == 1) auctionViewModel.getVehicleMakes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // initViews must run before the observers: showFilterCount reads the sortTv visibility
        // that initSortFilterButton sets.
        observeLiveDatas()
        initListeners()
    }

    private fun initViews() {
        initTabs()
        initSortFilterButton()
        initResultRv()
        initMenu()
        initWatchlist()
        initSubFilterView()
    }

    private fun initMenu() {
        val menu = binding.resultToolbar.menu
        menu.translate()
        // Returns true for every item id, so each click counts as handled, including unknown ids.
        binding.resultToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.saveWatchlistMenuItem -> {
                    showSaveWatchlistDialog()
                }
                R.id.searchResultGridView -> {
                    // The chosen span reaches the grid only through viewState.resultsViewColSpan
                    // and updateColSpan, not directly.
                    viewModel.togleColSpan(1)
                }
                R.id.searchResultListView -> {
                    viewModel.togleColSpan(2)
                }
            }
            true
        }
        // Preset lists and machinery cannot be saved as a watchlist; every other type, such as
        // SEARCH, shows the save item.
        when (viewModel.type) {
            SearchResultType.WATCHLIST,
            SearchResultType.LATEST,
            SearchResultType.POPULAR,
            SearchResultType.ENDINGSOON,
            SearchResultType.MACHINERY -> binding.resultToolbar.menu.findItem(
                R.id.saveWatchlistMenuItem
            ).isVisible = false
            else -> binding.resultToolbar.menu.findItem(R.id.saveWatchlistMenuItem).isVisible = true
        }
    }

    private fun initSubFilterView() {
        // Only the preset list types show a subtitle, which comes from the label for the current
        // type.
        when (viewModel.type) {
            SearchResultType.WATCHLIST,
            SearchResultType.LATEST,
            SearchResultType.POPULAR,
            SearchResultType.ENDINGSOON -> {
                binding.filterSubTv.visibility = VISIBLE
                binding.filterSubTv.text = viewModel.labelFromSearchResultsType(viewModel.type)
            }
            else -> binding.filterSubTv.visibility = GONE
        }
    }

    private fun initTabs() {
        // Make tabs are only shown for category 1
        binding.tabsView.visibility = if (searchViewModel.catId == 1) {
            VISIBLE
        } else GONE
        binding.tabsView.listener = object : AuctionTabsView.AuctionTabsListener {
            override fun onTabSelected(brand: VehicleMake) {
                // Record brand selected event
                AnalyticsHelper.logMakesView(brand.id, brand.name)

                // A brand with a null name is sent with "all" as the filter name; the "all cars"
                // tab added in handleFeed has id -1.
                searchViewModel.searchByTabs(
                    FilterType.Make,
                    Filter(
                        id = brand.id.toString(),
                        name = brand.name ?: "all"
                    )
                )
            }
        }
    }

    private fun initWatchlist() {
        // For a watchlist the description is shown and the filter controls are hidden, leaving
        // only sorting; a null watchlist leaves the text empty.
        if (viewModel.type == SearchResultType.WATCHLIST) {
            binding.watchlistDescriptionTv.text = searchViewModel.watchlists?.description
            binding.watchlistDescriptionTv.show()
            binding.filter.filterCountTv.hide()
            binding.filter.dividerView.hide()
            binding.filter.space.hide()
            binding.filter.filterTv.hide()
        }
    }

    private fun showSaveWatchlistDialog() {
        // Users who are not logged in get the login dialog instead of the save dialog.
        if (homeViewModel.isLoggedIn()) {
            val view = layoutInflater.inflate(R.layout.dialog_watchlist, null)
            val watchListNameEt =
                view.findViewById<TextInputEditText>(R.id.watchlistNameEt)
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(Translation.watchlists.saveWatchlistTitle)
                .setMessage(Translation.watchlists.saveWatchlistMessage)
                .setPositiveButton(Translation.defaultSection.save.uppercase(Locale.getDefault())) { _, _ ->
                    viewModel.saveWatchlist(watchListNameEt!!.text.toString())
                }
                .setNegativeButton(Translation.defaultSection.cancel.uppercase(Locale.getDefault())) { _, _ -> }
                .setView(view)
                .show()
        } else {
            homeViewModel.showLoginDialog()
        }
    }

    private fun initSortFilterButton() {
        // Preset lists hide the sort/filter group, machinery keeps only the sort button, and all
        // other types show the full group.
        when (viewModel.type) {
            SearchResultType.LATEST,
            SearchResultType.POPULAR,
            SearchResultType.ENDINGSOON -> {
                binding.filter.noSortGroup.hide()
            }
            SearchResultType.MACHINERY -> {
                binding.filter.dividerView.hide()
                binding.filter.space.hide()
                binding.filter.sortTv.show()
                binding.filter.filterTv.hide()
                binding.filter.filterCountTv.hide()
            }
            else -> {
                binding.filter.noSortGroup.show()
            }
        }
    }

    private fun initListeners() {
        binding.resultToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.filter.filterTv.setOnClickListener {
            navigateToFilters()
        }

        binding.filter.sortTv.setOnClickListener {
            navigateToSortOptions()
        }
    }

    private fun observeLiveDatas() {
        // Each emission is a pair of the selected filters map and the sort option.
        searchViewModel.getSearchOptionsLiveData().observe(viewLifecycleOwner) {
            viewModel.catId = searchViewModel.catId
            handleSearch(it)
            handleSaveWatchlistButton(it.first.isNotEmpty())
        }

        // Every state emission re-applies the span, the error, the result items and the loading
        // overlay in this order.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            updateColSpan(state)
            showErrorMessage(state)
            handleSearchResult(state)
            binding.progressLayout.progressLayout.visibility =
                if (state.isLoading) VISIBLE else GONE
        }

        // The tabs are filled whenever makes arrive, even for categories where initTabs has hidden
        // them.
        auctionViewModel.vehicleMakes.observe(viewLifecycleOwner) {
            handleFeed(it)
        }
    }

    private fun updateColSpan(state: SearchResultViewState?) {
        // A null state falls back to a span of 1.
        groupAdapter.setSpanCount(state?.resultsViewColSpan ?: 1)
        // A full refresh makes existing items lay out again with the new span sizes.
        groupAdapter.notifyDataSetChanged()
    }

    private fun handleFeed(brands: List<VehicleMake>?) {
        brands?.let {
            if (brands.isNotEmpty()) {
                // A copy is used so the "all cars" entry is never inserted into the list held by
                // the LiveData.
                val brandList = brands.toMutableList()
                val allItem = VehicleMake(-1, Translation.auction.allCars.uppercase(Locale.getDefault()))
                brandList.add(0, allItem)
                // The tab to select is the brand that matches the current Make filter.
                binding.tabsView.setItems(
                    brandList,
                    auctionViewModel.getBrandFromSelectedFilter(
                        searchViewModel.getCurrentSelectedFilter(FilterType.Make)
                    ).id
                )
            }
        }
    }

    private fun handleSearch(params: Pair<Map<FilterType, Filter>, Filter>) {
        val (filters, sort) = params
        // Old results are cleared before the new search so pages from the previous filters are not
        // mixed in.
        viewModel.clearAuctions(filters, sort)
        // toMutableMap makes a new map, so adding the sale type never changes the map emitted by
        // the shared view model.
        val currentFilter = setSaleTypeFilter(filters.toMutableMap())
        viewModel.search(currentFilter, sort)
        viewModel.filters = HashMap(currentFilter)
        viewModel.sort = Filter(sort.id, sort.name)
        // Listable is not counted, but the sale type entry always is, so the count is at least 1;
        // for example {Make, Listable, SaleAuctionToggleType} gives 2.
        var filterCount = 0
        if (currentFilter.isNotEmpty()) {
            for ((key, _) in currentFilter) {
                if (key != FilterType.Listable) {
                    filterCount += 1
                }
            }
        }
        showFilterCount(filterCount)
    }

    internal fun setSaleTypeFilter(currentFilter: MutableMap<FilterType, Filter>): Map<FilterType, Filter> {
        // An existing sale type filter wins; otherwise the toggle's current key is used, or "all"
        // when the toggle has no value, as both id and name.
        if (!currentFilter.containsKey(FilterType.SaleAuctionToggleType)) {
            val saleType = auctionTypeToggleViewModel.currentAuctionTypeToggle.value?.key
                ?: "all"
            currentFilter[FilterType.SaleAuctionToggleType] = Filter(saleType, saleType)
        }
        return currentFilter
    }

    private fun showFilterCount(filterCount: Int) {
        // With sort visible, watchlist and machinery hide the badge, and a zero count uses
        // INVISIBLE so the layout keeps its space; without sort, a zero count removes the badge
        // entirely.
        if (binding.filter.sortTv.isVisible) {
            binding.filter.filterCountTv.visibility =
                if (viewModel.type == SearchResultType.WATCHLIST || viewModel.type == SearchResultType.MACHINERY) GONE
                else if (filterCount > 0) VISIBLE else INVISIBLE
        } else {
            binding.filter.filterCountTv.visibility = if (filterCount < 1) GONE else VISIBLE
        }
        binding.filter.filterCountTv.text = filterCount.toString()
    }

    private fun handleSearchResult(state: SearchResultViewState) {
        // The count comes from searchResult.itemCount, not from the size of the loaded auctions
        // list; a missing result counts as 0.
        val auctionCount = state.searchResult?.itemCount ?: 0
        handleTitle(auctionCount)
        // The empty placeholder appears only after loading has finished with a count of 0, so it
        // never flashes during a search.
        binding.noResultGroup.visibility = if (state.isLoading || auctionCount != 0) {
            GONE
        } else {
            VISIBLE
        }
        showAuctions(state.auctions)
    }

    private fun handleTitle(auctionCount: Int) {
        // A Title filter's id is used as the toolbar text; otherwise the watchlist name is used
        // (the !! throws if no watchlist is set), or else the translated category title.
        val id = searchViewModel.selectedFilterLiveData.value?.get(FilterType.Title)
        if (id != null) {
            binding.resultToolbar.title = id.id
        } else if (viewModel.type == SearchResultType.WATCHLIST) {
            binding.resultToolbar.title = searchViewModel.watchlists!!.name
        } else
            binding.resultToolbar.title = viewModel.catId.getCategoryTypeFromId().translateTitle()
    }

    private fun initResultRv() {
        // Starts with a span of 2; later view states override it through updateColSpan.
        groupAdapter.setSpanCount(2)
        val manager = GridLayoutManager(context, groupAdapter.spanCount)
        // Groupie's lookup lets each item decide how many of the grid's columns it spans.
        manager.spanSizeLookup = groupAdapter.spanSizeLookup
        manager.spanCount = groupAdapter.spanCount
        binding.resultRv.addItemDecoration(
            DefaultItemDecorator(
                resources.getDimensionPixelSize(R.dimen.margin_small),
                resources.getDimensionPixelSize(R.dimen.padding_exytralarge)
            )
        )
        binding.resultRv.layoutManager = manager
        binding.resultRv.adapter = groupAdapter
        // Scroll position restoration waits until the adapter has items, so the position survives
        // the async repopulation after a view recreation.
        binding.resultRv.adapter!!.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.resultRv.addOnScrollListener(
            object : EndlessRecyclerViewScrollListener(manager) {
                // The page arguments are not passed on: each load reuses the shared filters (with
                // the same sale type default) and sort; the !! throws if no filters were ever set.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    val currentFilter =
                        setSaleTypeFilter(searchViewModel.selectedFilterLiveData.value!!.toMutableMap())
                    viewModel.searchMore(
                        currentFilter,
                        searchViewModel.selectedSortOptionLiveData.value
                    )
                }
            }
        )
    }

    private fun showAuctions(auctions: List<Auction>) {
        // The whole list is rebuilt on every state emission, and each item's favourite flag is
        // read from the shared favourites at build time.
        groupAdapter.clear()
        groupAdapter.itemCount
        val auctionItems = auctions.map { item ->
            AuctionBidBigItem(
                item,
                true,
                { it, _, _ ->
                    navigateToAuctionDetail(it)
                },
                sharedFavouritesViewModel.isAuctionFavorite(item.id),
                favouriteToggle = {
                    sharedFavouritesViewModel.toggleFavorite(it)
                },
                upgradeClickListener = {}
            )
        }
        groupAdapter.updateAsync(auctionItems)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A SEARCH screen keeps the shared filters so the search flow can reuse them; every other
        // type clears them when the fragment is destroyed.
        if (viewModel.type != SearchResultType.SEARCH) {
            searchViewModel.clearFilters()
        }
    }

    private fun handleSaveWatchlistButton(buttonEnabled: Boolean) {
    }

    private fun showErrorMessage(state: SearchResultViewState) {
        // consume passes the error to the dialog, which the shared error controller shows over the
        // activity.
        state.viewError?.consume {
            defaultErrorController.get().showErrorDialog(requireActivity(), it)
        }
    }

    private fun navigateToFilters() {
        // The filter screen opens on the Make filter for the current category.
        val action =
            SearchResultFragmentDirections.actionSearchResultFragmentToFilterFragment(
                viewModel.type,
                FilterType.Make,
                searchViewModel.catId
            )
        findNavController().navigate(action)
    }

    private fun navigateToSortOptions() {
        // The sort id currently selected is parsed first; if parsing gives null, the sort type
        // from the navigation arguments is used.
        val sortType = SortType.parseSortType(searchViewModel.selectedSortOptionLiveData.value?.id)
            ?: args.sortType
        val action =
            SearchResultFragmentDirections.actionSearchResultFragmentToSortFragment(
                sortType,
                viewModel.type
            )
        findNavController().navigate(action)
    }

    private fun navigateToAuctionDetail(auction: Auction) {
        // The detail screen takes the auction id as a string.
        val action = SearchResultFragmentDirections.actionSearchResultFragmentToAuctionDetailFragment(
            auction.id.toString()
        )
        findNavController().navigate(action)
    }
}

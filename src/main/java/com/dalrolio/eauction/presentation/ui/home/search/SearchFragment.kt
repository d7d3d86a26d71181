/*
 * Drives the search screen, where the user picks a category tab, a sale-type toggle, title and lot
 * text and structured filters, sees a live result count, and then opens results, filter detail,
 * lot search or a location map. User input goes into the activity-scoped SearchSharedViewModel.
 * Its selectedFilterLiveData feeds performSearch, which asks the fragment-scoped SearchViewModel
 * for a count and mirrors the filters into filtersView. The resulting viewState then updates the
 * filters view, the count button, the loading indicators and the selected category. Views are set
 * up in onViewCreated, but the text watchers and most observers are attached in onResume.
 */
package com.dalrolio.eauction.presentation.ui.home.search

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.SortType
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSearchBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.translate
import com.dalrolio.eauction.presentation.extensions.translateSearchButtonCount
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.categories.AuctionTypeToggleViewModel
import com.dalrolio.eauction.presentation.ui.home.categories.CategoriesViewModel
import com.dalrolio.eauction.presentation.ui.home.categories.items.CategoryTabItem
import com.dalrolio.eauction.presentation.ui.home.search.searchresult.SearchResultType
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.ui.widgets.FiltersView
import com.dalrolio.eauction.presentation.util.EmojiFilter
import com.dalrolio.eauction.presentation.util.consume
import com.google.android.material.textfield.TextInputLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.dp
import dk.nodes.utils.android.fragment.hideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFragment : BaseFragment<FragmentSearchBinding>() {

    /**
     * Scoped to this fragment, so filters, cities and result counts are loaded per fragment
     * instance.
     */
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
    }

    /**
     * Activity-scoped, so a category list loaded once is still present when this fragment is
     * created again; onCreate relies on that to skip refetching.
     */
    private val categoriesViewModel: CategoriesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CategoriesViewModel::class.java)
    }

    /**
     * Activity-scoped, so any fragment in the same activity that asks for SearchSharedViewModel
     * sees the same selected filters.
     */
    val searchViewModel: SearchSharedViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(SearchSharedViewModel::class.java)
    }

    /**
     * Holds the horizontal category tabs built by handleCategories.
     */
    private val groupAdapterCategories = GroupAdapter<GroupieViewHolder>()

    private val auctionTypeToggleViewModel: AuctionTypeToggleViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AuctionTypeToggleViewModel::class.java)
    }

    /**
     * Id of the selected category, updated when viewState delivers selectedCategory; it drives
     * toggleViewState, analytics and the results navigation argument, and starts at 0.
     */
    var catId = 0
    val categories = mutableListOf<CategoryTabItem>()
    var catName: String = ""
    /**
     * Only set by performSaleTypeSearch, so it stays empty in analytics until a toggle button is
     * tapped.
     */
    private var saleType: String = ""
    /**
     * Guards against adding a second set of text watchers, because onResume runs many times for
     * the same view; reset in onDestroyView since a new view brings new EditTexts.
     */
    private var searchFieldInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getFilters()
        viewModel.getCities()
        auctionTypeToggleViewModel.getCurrentAuctionTypeToggle()
        // Fetch categories only when the shared list is null or empty, avoiding a reload on every
        // fragment creation.
        if (categoriesViewModel.categories.value.isNullOrEmpty())
            categoriesViewModel.getCategoryTypes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initTabsView()
        initTranslations()
        initListeners()
        // catId lives on the fragment instance, so a recreated view is laid out for the category
        // chosen before.
        toggleViewState(catId.getCategoryTypeFromId())
    }

    private fun initTabsView() {
        binding.tabsRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.tabsRv.addItemDecoration(
            DefaultItemDecorator(
                resources.getDimensionPixelSize(R.dimen.margin_medium),
                spacingBottom = 0.dp
            )
        )
        binding.tabsRv.adapter = groupAdapterCategories

        // Each toggle button stores its choice in the shared toggle view model first, so
        // performSaleTypeSearch reads the new value.
        binding.typeAllBtn.setOnClickListener {
            auctionTypeToggleViewModel.setCurrentAuctionTypeToggle(AuctionToggleType.ALL)
            performSaleTypeSearch()
        }

        binding.typeAuctionsBtn.setOnClickListener {
            auctionTypeToggleViewModel.setCurrentAuctionTypeToggle(AuctionToggleType.AUCTIONS)
            performSaleTypeSearch()
        }

        binding.typeSalesBtn.setOnClickListener {
            auctionTypeToggleViewModel.setCurrentAuctionTypeToggle(AuctionToggleType.SALES)
            performSaleTypeSearch()
        }
    }

    private fun performSaleTypeSearch() {
        // Falls back to "all" when the toggle has no value yet; the same key is used as both
        // arguments of Filter.
        val key = auctionTypeToggleViewModel.currentAuctionTypeToggle.value?.key ?: "all"
        saleType = key
        searchViewModel.searchBySaleType(Filter(saleType, key))
    }

    override fun onResume() {
        super.onResume()

        // Filters are fetched again on every resume, in addition to the fetch in onCreate.
        viewModel.getFilters()

        if (!searchFieldInitialized) {
            initSearchField()
            searchFieldInitialized = true
        }
        observeLiveDatas()
    }

    override fun onDestroyView() {
        // Runs before super so the binding is still usable when the filters view detaches its
        // price listeners.
        binding.filtersView.removePriceChanges()
        searchFieldInitialized = false
        super.onDestroyView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(inflater, container, false)
    }

    private fun initSearchField() {
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Short delay before the typed text is applied as a filter
                GlobalScope.launch(Dispatchers.Main) {
                    // s is the field's live Editable, so after the delay this reads whatever the
                    // field holds then, not the text at the keystroke that launched it.
                    delay(300)
                    // Empty text clears the title filter with null rather than setting an empty
                    // string.
                    if (s.isNullOrEmpty())
                        searchViewModel.setTitleFilter(null)
                    else
                        searchViewModel.setTitleFilter(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Assigning the array replaces any input filters the field already had with EmojiFilter
        // alone.
        binding.searchEt.filters = arrayOf<InputFilter>(EmojiFilter)

        binding.lotEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    delay(300)
                    if (s.isNullOrEmpty())
                        // Same delayed pattern as the title field: empty lot text clears the lot
                        // filter with null.
                        searchViewModel.setLotFilter(null)
                    else
                        searchViewModel.setLotFilter(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.lotEt.filters = arrayOf<InputFilter>(EmojiFilter)

    }

    private fun observeLiveDatas() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.filter?.let {
                // Requires currency to be present whenever filter is; a null currency here throws.
                binding.filtersView.handleFilters(it, state.currency!!)
            }
            state.vehicleMakes?.let {
                binding.filtersView.handleVehicleMakes(it)
            }
            state.cities?.let {
                binding.filtersView.handleLocationFilters(it)
            }
            state.models?.let {
                binding.filtersView.handleModels(it)
            }
            state.trims?.let {
                binding.filtersView.handleTrims(it)
            }
            showResultCount(state)
            binding.filtersView.isLoading = state.isLoading
            // progressBar follows the local isLoading flag, while progressLayout follows
            // isLoadingGlobal, so the two can show independently.
            binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            binding.progressLayout.progressLayout.visibility =
                if (state.isLoadingGlobal) View.VISIBLE else View.GONE
            state.selectedCategory?.let {
                // Inside consume, a new category applies the category filter, wipes the filter
                // view, switches the layout for the category type and re-checks exactly the
                // matching tab.
                it.consume { selectedCat ->
                    catId = selectedCat.id
                    catName = selectedCat.name
                    searchViewModel.applyCategoryFilter(selectedCat, true)
                    binding.filtersView.clearFilters()
                    toggleViewState(catId.getCategoryTypeFromId())
                    for (tabItem in categories) {
                        tabItem.setChecked(tabItem.category.id == selectedCat.id)
                        // Passing the "CHECKED" payload makes Groupie rebind the tab with that
                        // payload instead of a plain full rebind.
                        tabItem.notifyChanged("CHECKED")
                    }
                }
            }
        }

        // Every change to the shared filter map triggers a new count request through
        // performSearch.
        searchViewModel.selectedFilterLiveData.observe(viewLifecycleOwner) { selectedFilters ->
            performSearch(selectedFilters)
        }

        categoriesViewModel.categories.observe(viewLifecycleOwner) {
            handleCategories(it)
            // Chooses a default only while no category is selected: the first category, or null
            // for an empty list; a null list is ignored.
            if (it != null && viewModel.currentSelectedCategory == null)
                viewModel.setCategory(if (it.isEmpty()) null else it.first())
        }
    }

    private fun performSearch(selectedFilters: Map<FilterType, Filter>?) {
        selectedFilters?.let {
            // toMutableMap copies the map, so adding the toggle entry below never changes the
            // shared view model's map.
            val filtersToSend = it.toMutableMap()
            // When the user has never set a sale type, the current toggle (or "all") is added; for
            // example a map holding only a title filter is sent with a second
            // SaleAuctionToggleType entry.
            if (!it.containsKey(FilterType.SaleAuctionToggleType)) {
                val key = auctionTypeToggleViewModel.currentAuctionTypeToggle.value?.key
                val toggleFilter = Filter(key ?: "all", key ?: "all")
                filtersToSend[FilterType.SaleAuctionToggleType] = toggleFilter
            }
            viewModel.getSearchResultCount(filtersToSend)
            binding.filtersView.handleSelectedFilters(filtersToSend)
        }
    }

    /**
     * Called both at view creation and whenever a new category is consumed from the view state.
     */
    fun toggleViewState(catType: CategoryType) {
        binding.filtersView.toggleViewState(catType)
        when (catType) {
            CategoryType.CARS -> {
                // Clearing the text also fires the title watcher once it is attached, so the title
                // filter becomes null 300 ms later.
                binding.searchEt.text?.clear()
                binding.searchTextInput.visibility = View.GONE
            }
            else -> binding.searchTextInput.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the tab list from scratch; a tab is checked when its id matches the category id
     * held in the shared filters.
     */
    private fun handleCategories(it: List<Category>?) {
        groupAdapterCategories.clear()
        categories.clear()
        val list = it?.toMutableList()
        list?.forEach { category ->
            categories.add(
                CategoryTabItem(category, category.id == searchViewModel.getCategoryIdFromFilters(), { cat, _ ->
                    if (cat.id != 0) viewModel.setCategory(cat)
                })
            )
        }
        // updateAsync diffs the new tab list against the adapter's current contents off the main
        // thread.
        groupAdapterCategories.updateAsync(categories)
    }

    private fun showResultCount(state: SearchViewState) {
        // Overwrites the initial text set in initTranslations with the formatted count from each
        // view state.
        binding.showResultsBtn.text = state.searchResultCount.translateSearchButtonCount()
    }

    private fun initToolbar() {
        binding.searchToolbar.menu.translate()
        binding.searchToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Returns true for every item, so all menu clicks count as handled.
        binding.searchToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.searchClearAll -> {
                    hideKeyboard()
                    searchViewModel.clearFilters()
                    binding.filtersView.clearFilters()
                    binding.searchEt.text?.clear()
                    // Clears the title filter at once instead of waiting for the text watcher's
                    // 300 ms delay after the field is cleared.
                    searchViewModel.setTitleFilter(null)
                }
            }

            true
        }
    }

    private fun initListeners() {
        binding.showResultsBtn.setOnClickListener {
            hideKeyboard()
            // Logs the current category id, name and sale type before leaving; saleType may still
            // be empty here.
            MoeAnalyticsUtil.logSearchEvent(catId.toString(), catName, saleType)
            navigateToSearchResults()
        }

        binding.filtersView.listener = object : FiltersView.FilterViewListener {
            // Stores the group's items in the shared view model before navigating, so they are set
            // when the detail screen opens.
            override fun onFilterGroupSelected(filters: List<Filter>, type: FilterType) {
                selectFilterGroup(filters, type)
                navigateToFilterDetail(type)
            }

            override fun onTextFilterChanged(text: CharSequence, type: FilterType) {
                searchViewModel.selectTextFilter(text, type)
            }

            override fun getVehicleModels(id: String) {
                viewModel.getVehicleModels(id)
            }

            override fun getVehicleTrims(id: String) {
                viewModel.getVehicleTrims(id)
            }

            override fun refreshFilters() {
                viewModel.getFilters()
            }

        }

        // The lot field gets a custom search end icon that opens the lot search screen instead of
        // a clear or password icon.
        binding.lotTextInput.endIconMode = TextInputLayout.END_ICON_CUSTOM
        binding.lotTextInput.setEndIconDrawable(R.drawable.ic_search)
        binding.lotTextInput.endIconContentDescription = Translation.search.searchLots
        binding.lotTextInput.setEndIconOnClickListener { navigateToSearchByLot() }
        binding.linearLayout2.setOnClickListener { showLocationMap() }

        // Keeps the three toggle buttons' selected state in step with the shared toggle value,
        // including changes made from other screens in the activity.
        auctionTypeToggleViewModel.currentAuctionTypeToggle.observe(viewLifecycleOwner) { toggleType ->
             binding.typeAllBtn.isSelected = toggleType == AuctionToggleType.ALL
             binding.typeAuctionsBtn.isSelected = toggleType == AuctionToggleType.AUCTIONS
             binding.typeSalesBtn.isSelected = toggleType == AuctionToggleType.SALES
        }
    }

    private fun showLocationMap() {
        findNavController().navigate(R.id.action_searchFragment_to_searchLocationMapFragment)
    }

    private fun selectFilterGroup(filterItems: List<Filter>, type: FilterType) {
        searchViewModel.setCurrentFilterItems(filterItems)
    }

    private fun initTranslations() {
        // The {NUMBER} token in the translated text is replaced with a formatted number;
        // showResultCount overwrites this text on every view state.
        binding.showResultsBtn.text = Translation.search.showResults.replace("{NUMBER}", 2456.format())
        binding.typeAllBtn.text = Translation.search.all
        binding.typeAuctionsBtn.text = Translation.salesAuctionsInfo.auctions
        binding.typeSalesBtn.text = Translation.salesAuctionsInfo.sales
    }

    private fun navigateToSearchResults() {
        // Passes the search category value, no sort and catId as a string to the results screen.
        findNavController().navigate(SearchFragmentDirections.actionSearchFragmentToSearchResultFragment(
            SearchResultType.SEARCH.category.toString(), sortType = SortType.NONE, catId.toString()))
    }

    private fun navigateToFilterDetail(type: FilterType) {
        // The detail screen's title comes from the shared view model's lookup for this filter
        // type.
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToFilterDetailFragment(
                searchViewModel.findTitle(type),
                type = type
            )
        )
    }

    private fun navigateToSearchByLot() {
        findNavController().navigate(R.id.action_searchFragment_to_searchByLotFragment)
    }

}

/*
 * Runs the search filter screen: it reads a search type and category id from its navigation
 * arguments, starts loading filters, cities, the sale/auction toggle and (if needed) categories,
 * then binds the results to a category tab strip, three sale-type buttons and a FiltersView.
 * FilterViewModel is scoped to this fragment and its view state drives the FiltersView sections
 * and the result-count button. SearchSharedViewModel, CategoriesViewModel and
 * AuctionTypeToggleViewModel are scoped to the activity, so their state is shared with other
 * screens. Each change to the shared selected filters is sent back to FilterViewModel for a new
 * result count. The catId field links the category list, the tab clicks and the consumed selected
 * category.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filter

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.SortType
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentFilterBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.translateSearchButtonCount
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.categories.AuctionTypeToggleViewModel
import com.dalrolio.eauction.presentation.ui.home.categories.CategoriesViewModel
import com.dalrolio.eauction.presentation.ui.home.categories.items.CategoryTabItem
import com.dalrolio.eauction.presentation.ui.home.search.SearchSharedViewModel
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.ui.widgets.FiltersView
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.dp
import java.util.Locale

class FilterFragment : BaseFragment<FragmentFilterBinding>() {
    /**
     * Resolved against this fragment, so its state lasts only as long as this screen; the three
     * models below use requireActivity() and can only be resolved once the fragment is attached.
     */
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(FilterViewModel::class.java)
    }

    private val categoriesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CategoriesViewModel::class.java)
    }

    private val searchViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SearchSharedViewModel::class.java)
    }

    private val groupAdapterCategories = GroupAdapter<GroupieViewHolder>()
    /**
     * Starts from the navigation argument and is overwritten whenever a selected category is
     * consumed from the view state; used to pick the category when the list arrives and copied
     * into searchViewModel.catId.
     */
    private var catId: Int = 0
    /**
     * Kept so the selected-category handler can update the checked state of every tab; rebuilt on
     * each categories emission.
     */
    val categories = mutableListOf<CategoryTabItem>()

    private val auctionTypeToggleViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AuctionTypeToggleViewModel::class.java)
    }

    private val args: FilterFragmentArgs by navArgs()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFilterBinding =
        FragmentFilterBinding.inflate(
            inflater,
            container,
            false
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are copied from the navigation arguments on every creation, before any of
        // the loads below start.
        viewModel.type = args.searchType
        catId = args.catId

        viewModel.getFilters()

        auctionTypeToggleViewModel.getCurrentAuctionTypeToggle()

        viewModel.getCities()

        // We fetch categories if not already fetched
        if (categoriesViewModel.categories.value.isNullOrEmpty()) {
            categoriesViewModel.getCategoryTypes()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initTabs()
        observeLiveDatas()
        initListeners()
    }

    private fun initTabs() {
        binding.tabsRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.tabsRv.addItemDecoration(
            DefaultItemDecorator(
                resources.getDimensionPixelSize(com.dalrolio.eauction.presentation.R.dimen.margin_medium),
                0.dp
            )
        )
        binding.tabsRv.adapter = groupAdapterCategories

        // Each button only stores the new toggle in the shared model and runs a sale-type search;
        // which button looks selected is set by the toggle observer in observeLiveDatas.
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
        // Falls back to "all" while the toggle has no value; the same key is passed as both Filter
        // arguments.
        val key = auctionTypeToggleViewModel.currentAuctionTypeToggle.value?.key ?: "all"
        searchViewModel.searchBySaleType(Filter(key, key))
    }

    private fun initToolbar() = binding.filterDetailToolbar.run {
        inflateMenu(R.menu.menu_filter)
        val clearMenuItem = menu.findItem(R.id.clearMenuItem)
        // The clear action's title is the translated text uppercased with the default locale and
        // coloured with brand_accent across its whole length.
        val spanned = SpannableStringBuilder().apply {
            val span = ForegroundColorSpan(requireContext().getColor(R.color.brand_accent))
            append(
                Translation.search.clear.toUpperCase(Locale.getDefault()),
                span,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        clearMenuItem.title = SpannedString(spanned)
        setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Clears both the shared selected filters and the FiltersView widget; returning true marks
        // the menu click as handled.
        clearMenuItem.setOnMenuItemClickListener {
            searchViewModel.clearFilters()
            binding.filtersView.clearFilters()
            return@setOnMenuItemClickListener true
        }
    }

    private fun observeLiveDatas() {
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            state.filter?.let { binding.filtersView.handleFilters(it, state.currency!!) }
            state.vehicleMakes?.let { binding.filtersView.handleVehicleMakes(it) }
            state.cities?.let { binding.filtersView.handleLocationFilters(it) }
            state.models?.let { binding.filtersView.handleModels(it) }
            state.trims?.let { binding.filtersView.handleTrims(it) }
            binding.filtersView.isLoading = state.isLoading
            showResultCount(state)

            // The second argument to applyCategoryFilter is false only for the CARS category; for
            // example, a category whose id equals CategoryType.CARS.key passes false, any other
            // passes true. Each tab is then rebound with the "CHECKED" payload, so only the tab
            // with the matching id ends up checked.
            state.selectedCategory?.consume { category ->
                catId = category.id
                searchViewModel.applyCategoryFilter(category, category.id != CategoryType.CARS.key)
                toggleViewState(catId.getCategoryTypeFromId())
                categories.forEach {
                    it.setChecked(it.category.id == category.id)
                    it.notifyChanged("CHECKED")
                }
            }
        })

        // Every emission of the shared selected filters triggers a new result count and refreshes
        // the FiltersView selection.
        searchViewModel.selectedFilterLiveData.observe(viewLifecycleOwner, Observer { filterMap ->
            performSearch(filterMap)
        })


        // Tabs are rebuilt first, then the category matching catId is selected, or the first one
        // when no id matches, and catId is copied into the shared model.
        categoriesViewModel.categories.observe(viewLifecycleOwner,  Observer { categories ->
            handleCategories(categories)
            categories?.run {
                viewModel.setCategory(
                    categories.firstOrNull { it.id == catId } ?: categories.first()
                )
                searchViewModel.catId = catId
            }
        })

        auctionTypeToggleViewModel.currentAuctionTypeToggle.observe(
            viewLifecycleOwner,
            Observer<AuctionToggleType> { togleType ->
                binding.typeAllBtn.isSelected = togleType === AuctionToggleType.ALL
                binding.typeAuctionsBtn.isSelected = togleType === AuctionToggleType.AUCTIONS
                binding.typeSalesBtn.isSelected = togleType === AuctionToggleType.SALES
            }
        )
    }

    /**
     * A null map is ignored. The map is copied so the shared map is never changed here. For
     * example, a map holding only a price filter with no toggle set gets SaleAuctionToggleType =
     * Filter("all", "all") added before the count request.
     */
    private fun performSearch(selectedFilters: Map<FilterType, Filter>?) {
        if (selectedFilters != null) {
            val newMap = selectedFilters.toMutableMap()
            if (!selectedFilters.containsKey(FilterType.SaleAuctionToggleType)) {
                val key = auctionTypeToggleViewModel.currentAuctionTypeToggle.value?.key ?: "all"
                newMap[FilterType.SaleAuctionToggleType] = Filter(key, key)
            }
            viewModel.getSearchResultCount(newMap)
            binding.filtersView.handleSelectedFilters(newMap)
        }
    }

    private fun toggleViewState(type: CategoryType) {
        binding.filtersView.toggleViewState(type)
    }

    /**
     * The adapter and the item list are both cleared before rebuilding, so repeated emissions
     * never duplicate tabs. Only the category with id 0 gets true as the second CategoryTabItem
     * argument, and clicks on that tab do nothing. Any other tab click sets the category in
     * FilterViewModel, which comes back through state.selectedCategory.
     */
    private fun handleCategories(categoriesList: List<Category>?) {
        groupAdapterCategories.clear()

        categories.apply {
            clear()
            categoriesList?.forEach { category ->
                add(CategoryTabItem(category, category.id == 0) { item, _ ->
                    if (item.id != 0) {
                        viewModel.setCategory(item)
                        searchViewModel.run {
                            catId = this@FilterFragment.catId
                        }
                    }
                })
            }
        }

        // Hands the rebuilt list to Groupie's asynchronous update so only the changed tabs are
        // redrawn.
        groupAdapterCategories.updateAsync(categories)
    }

    private fun showResultCount(state: FilterViewState) = binding.run {
        // The button text is derived from the count in the latest state, so it updates after every
        // count request.
        showResultsBtn.text = state.searchResultCount.translateSearchButtonCount()
    }

    private fun initListeners() = binding.run {
        // Applies the NEWEST sort to the shared search, then leaves the screen.
        showResultsBtn.setOnClickListener {
            searchViewModel.applySortOption(
                Filter(
                    SortType.NEWEST.value!!,
                    SortType.NEWEST.value!!
                )
            )
            findNavController().navigateUp()
        }

        filtersView.listener = object : FiltersView.FilterViewListener {
            override fun onFilterGroupSelected(filters: List<Filter>, type: FilterType) {
                // The group's filters are stored in the shared model before the detail screen for
                // that type is opened.
                selectFilterGroup(filters)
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
    }

    private fun navigateToFilterDetail(filterType: FilterType) {
        // The title comes from the shared model and is passed with the filter type as the detail
        // screen's navigation arguments.
        val filterTitle = searchViewModel.findTitle(filterType)
        val directions =
            FilterFragmentDirections.actionFilterFragmentToFilterDetailFragment(
                filterTitle,
                type = filterType
            )
        findNavController().navigate(directions)
    }

    private fun selectFilterGroup(filterItems: List<Filter>) {
        searchViewModel.setCurrentFilterItems(filterItems)
    }
}

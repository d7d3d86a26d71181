/*
 * Shows the auction home screen: a row of category tabs, an optional row of vehicle-make tabs, and
 * a vertical feed in which each server carousel becomes one section of header, auction cards and
 * advert cards. State lives in shared view models, and the fragment observes their LiveData and
 * refills its two Groupie adapters when the feed or the category list changes. Category selection
 * events go to CategorySelectionHandler. Swipe-to-refresh, a logo click and the auction-type
 * dialog reload the feed through loadAuctionsList. Taps on headers, tabs and cards set state in
 * SearchSharedViewModel or BidViewModel and then navigate.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalrolio.eauction.domain.entities.AdvertData
import com.dalrolio.eauction.domain.entities.AdvertType
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionFilterType
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.Carousel
import com.dalrolio.eauction.domain.entities.CarouselType
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.SortType
import com.dalrolio.eauction.domain.entities.VehicleMake
import com.dalrolio.eauction.domain.entities.auctionFilterFromSortByString
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.entities.typeName
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionBinding
import com.dalrolio.eauction.presentation.extensions.sharedViewModel
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel
import com.dalrolio.eauction.presentation.ui.home.auction.items.AuctionBidBigItem
import com.dalrolio.eauction.presentation.ui.home.auction.items.AuctionFeatureBidBigItem
import com.dalrolio.eauction.presentation.ui.home.auction.items.AuctionFeaturedTitleItem
import com.dalrolio.eauction.presentation.ui.home.auction.items.AuctionTitleItem
import com.dalrolio.eauction.presentation.ui.home.auction.items.CarouselItem
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.BidViewModel
import com.dalrolio.eauction.presentation.ui.home.categories.AuctionTypeToggleViewModel
import com.dalrolio.eauction.presentation.ui.home.categories.CategoriesViewModel
import com.dalrolio.eauction.presentation.ui.home.categories.items.AuctionTypeToggleItem
import com.dalrolio.eauction.presentation.ui.home.categories.items.CategoryTabItem
import com.dalrolio.eauction.presentation.ui.home.choices.AuctionTypeToggleDialog
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel
import com.dalrolio.eauction.presentation.ui.home.search.SearchSharedViewModel
import com.dalrolio.eauction.presentation.ui.home.search.searchresult.SearchResultType
import com.dalrolio.eauction.presentation.ui.widgets.AdvertSlotImageItem
import com.dalrolio.eauction.presentation.ui.widgets.AdvertSlotVideoItem
import com.dalrolio.eauction.presentation.ui.widgets.AuctionTabsView
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import dk.nodes.nstack.kotlin.util.extensions.dp

/**
 * groupAdapter drives the vertical feed in feedRv and groupAdapterCategories drives the category
 * tabs in tabsRv. Both are cleared and refilled on each new emission rather than patched item by
 * item.
 */
class AuctionFragment : BaseFragment<FragmentAuctionBinding>() {
    private val TAG: String = javaClass.simpleName
    internal val viewModel: AuctionViewModel by sharedViewModel()
    private val auctionTypeToggleViewModel: AuctionTypeToggleViewModel by sharedViewModel()
    private val auctionDetailsGeneralViewModel: AuctionDetailsGeneralViewModel by sharedViewModel()

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    private val groupAdapterCategories = GroupAdapter<GroupieViewHolder>()
    private val searchSharedViewModel: SearchSharedViewModel by sharedViewModel()
    internal val homeViewModel: HomeViewModel by sharedViewModel()
    private val sharedFavouritesViewModel: SharedFavouritesViewModel by sharedViewModel()
    internal val viewModelCategories: CategoriesViewModel by sharedViewModel()
    private val args: AuctionFragmentArgs by navArgs()
    /**
     * Tab items built by handleCategories. They are kept so the auction-type observer can find
     * each AuctionTypeToggleItem and redraw it in place without rebuilding the tab row.
     */
    val categories: MutableList<Group> = mutableListOf()
    /**
     * Runs the delayed tab scroll from moveToSelected; its pending callbacks are dropped in
     * onDestroy.
     */
    private val catTabsScrollHandler: Handler = Handler()
    private var fabOpen = false
    private val bidViewModel: BidViewModel by sharedViewModel()
    /**
     * Running sum of the vertical scroll deltas of contentScroller, starting at 0; it decides
     * whether the back-to-top button is shown.
     */
    private var scrolledPos = 0

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAuctionBinding {
        return FragmentAuctionBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If user already got the cats, don't request again
        if (viewModelCategories.categories.value?.isEmpty() == true) {
            // A null categories value also fails the == true check, so the request is made only
            // when an empty list is currently held.
            viewModelCategories.getCategoryTypes()
        }
    }

    override fun onDestroy() {
        // Drops any tab scroll still waiting in moveToSelected so it cannot run after the fragment
        // is destroyed.
        catTabsScrollHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.auctionTypeInfoCl.visibility = View.GONE



        initFeedRv()
        fabOpen = true

        // Asks for the stored auction type so currentAuctionTypeToggle gets a value. Until it has
        // one, loadAuctionsList sends the sale type all and handleCategories uses
        // AuctionToggleType.ALL.
        auctionTypeToggleViewModel.getCurrentAuctionTypeToggle()
        // Setup observers
        viewModel.errorData.observe(viewLifecycleOwner) {
            // An error event that getContentIfNotHandled reports as already handled yields null,
            // so no second dialog is shown for it.
            it?.getContentIfNotHandled()?.let { error ->
                defaultErrorController.get().showErrorDialog(requireActivity(), error)
            }
        }

        // goToC2c goes straight to auction creation, while promptC2cDraft first asks the user what
        // to do with the existing draft.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.goToC2c.consume {
                continueToC2c()
            }
            state.promptC2cDraft.consume {
                checkAndAskDraftC2c()
            }

        }

        viewModel.loadingData.observe(viewLifecycleOwner) {
            // Any loading update, true or false, stops the swipe-to-refresh spinner; only the
            // full-screen progress layout follows the flag's value.
            binding.swipeRefresh.isRefreshing = false
            binding.progressLayout.progressLayout.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.feedData.observe(viewLifecycleOwner) {
            // A null feed is ignored and the current list stays on screen; an empty list still
            // clears it in handleFeed.
            if(it!=null){
                handleFeed(it)
            }
        }

        auctionTypeToggleViewModel.currentAuctionTypeToggle.observe(viewLifecycleOwner) {
            // Only toggle items in the tab list are touched. Each one gets the new type and is
            // redrawn on its own, and the other tabs stay as they are.
            categories.mapNotNull { item -> item as? AuctionTypeToggleItem }.forEach { item ->
                item.type = it
                item.notifyChanged()
            }
        }

        auctionTypeToggleViewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.typeChanged.consume {
                Log.d(TAG, "Auction type has changed")
            }
        }

        // The chosen id is stored on AuctionViewModel first, so a later logo click reloads this
        // same category. The id is then passed to a new CategorySelectionHandler built around this
        // fragment.
        viewModelCategories.viewState.observe(viewLifecycleOwner) { state ->
            state.selectedCategory.consume { id ->
                viewModel.currentCategoryId = id
                CategorySelectionHandler(this)(id)
            }
        }

        viewModelCategories.categories.observe(viewLifecycleOwner) {
            handleCategories(it)
        }

        viewModel.vehicleMakes.observe(viewLifecycleOwner) { brands ->
            updateVehicleMakes(brands)
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Reloads the selected category, or category 1 when none has been selected yet.
            viewModelCategories.catId?.let { loadAuctionsList(it) } ?: loadAuctionsList(1)
        }

        homeViewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state.authStatus != viewModel.authStatus) {
                // authStatus is written only when it differs, so an unchanged status arriving with
                // other view state changes is not assigned again.
                viewModel.authStatus = state.authStatus
            }
        }

        binding.createAuctionBtn.setOnClickListener {
            viewModel.checkC2cDraftAndNavigate()
        }

        // A second observer on the same view state that handles only the logo click. It empties
        // the feed adapter at once and fetches the current category again.
        homeViewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.logoClicked.consume {
                groupAdapter.clear()
                loadAuctionsList(viewModel.currentCategoryId)
            }

        }
        binding.tabsView.listener = object : AuctionTabsView.AuctionTabsListener{
            // Fires for every make tab, including the entry with id -1 added in
            // updateVehicleMakes. That entry is logged and navigated with its id like any other
            // make.
            override fun onTabSelected(brand: VehicleMake) {
                AnalyticsHelper.logMakesView(makeId = brand.id, name = brand.name)
                navigateToBrandSearchResult(brand)
            }
        }

        // Set when the view is created; CategorySelectionHandler updates it on each category
        // selection.
        binding.tabsView.visibility = if(viewModelCategories.catId == CategoryType.CARS.key) View.VISIBLE else View.GONE

        // Selects the category id from the navigation arguments, converted to Int; this runs after
        // all of the observers above are attached.
        viewModelCategories.setCategorySelected(args.catId.toInt())

        binding.whatsappAuctionButton.setOnClickListener {
            // Opens a WhatsApp send link through ACTION_VIEW, and the system picks the app that
            // handles it.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://api.whatsapp.com/send?phone=+10000000000")
            startActivity(intent)
        }
    }
    // Requests the feed for the category and the current auction type
    internal fun loadAuctionsList(catId: Int) {
        // Clear any feed that is already loaded
        if(viewModel.feedData.value.isNullOrEmpty() == false) {
            // clearFeed runs only when a non-empty feed is held; a null or empty feed is left as
            // it is before the new request.
            viewModel.clearFeed()
        }
         // The sale type is the key of the current auction type, or all when no type has been
         // loaded yet.
         viewModel.getFeed(
            catId = catId,
            saleType = auctionTypeToggleViewModel.currentAuctionTypeToggle.value?.key  ?: "all",
        )
    }

    internal fun checkAndAskDraftC2c() {
        // Without an attached context no dialog is shown and nothing happens.
        context?.let {
            // Choosing a new auction deletes the saved draft before navigating. Choosing edit
            // keeps the draft and navigates the same way.
            MaterialAlertDialogBuilder(it)
                .setTitle(Translation.defaultSection.confirm)
                .setMessage("You have started to create a new Auction, would you like to continue editing this item or create a new one?")
                .setCancelable(true)
                .setPositiveButton(Translation.auctions.newAuctions) { dialog, _ ->
                    viewModel.clearC2cDraft()
                    continueToC2c()
                    dialog.dismiss()
                }
                .setNegativeButton(Translation.defaultSection.edit) { dialog, _ ->
                    continueToC2c()
                    dialog.dismiss()
                }.create().show()
        }

    }

    internal fun continueToC2c() {
        // Both ways into auction creation end here, so the login check in
        // navigateToNewAuctionGraph applies to each of them.
        navigateToNewAuctionGraph()
    }

    private fun updateVehicleMakes(makes: List<VehicleMake>) {
        (makes?.toMutableList())?.run {
            // Works on a copy of the list and puts an entry with id -1 at the front, labelled with
            // the translated words for all and cars. For makes A and B the tabs become all cars,
            // A, B.
            val all = Translation.search.all + " " + Translation.searchResult.cars
            add(0, VehicleMake(id = -1, name = all))
            binding.tabsView.setItems(this)
        }
    }
    private fun initFeedRv() {

        // Adds the change since the last callback. Scrolling from 0 to 250 and then to 400 gives
        // 400 and shows the button; going back to 200 gives 200 and hides it again.
        binding.contentScroller.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            scrolledPos += scrollY - oldScrollY
            if (scrolledPos > 300) binding.backToTopBtn.show()
            else binding.backToTopBtn.hide()

        })
        binding.feedRv.apply {
            layoutManager = LinearLayoutManager(this@AuctionFragment.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                DefaultItemDecorator(
                    0,
                    this@AuctionFragment.resources.getDimensionPixelSize(R.dimen.margin_medium)
                )
            )
            adapter = groupAdapter
        }
        // Both the list and the outer contentScroller are scrolled back to their start.
        binding.backToTopBtn.setOnClickListener {
            (binding.feedRv.layoutManager as LinearLayoutManager).smoothScrollToPosition(binding.feedRv, null, 0)
            binding.contentScroller.smoothScrollTo(0, 0)
        }
        binding.tabsRv.apply {
            layoutManager = LinearLayoutManager(this@AuctionFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = groupAdapterCategories
        }
    }

    private fun handleFeed(auctionFeed: List<Carousel>) {
       // The adapter is cleared before building, so nothing from the previous feed remains; an
       // empty feed leaves the list empty.
       groupAdapter.clear()
       val sections = mutableListOf<Group>()
        for (carousel in auctionFeed) {
            val auctions = carousel.auctions
            val advertData: List<AdvertData>? = carousel.advertData
            // A carousel without a filter string gets AuctionFilterType.NONE, which later sends
            // its header click to the ending-soon results.
            val filter = carousel.filter?.let { filterString ->
                filterString.auctionFilterFromSortByString()
            } ?: AuctionFilterType.NONE
            sections.add(getHorizontalAuctions(auctions, advertData, filter, carousel.title, carousel.typeName))
        }
        // Each carousel becomes exactly one Section, in feed order; updateAsync then works out the
        // list changes in the background.
        groupAdapter.updateAsync(sections)

    }

    private fun handleCategories(categoriesList: List<Category>?) {
        // Both the adapter and the categories list are emptied first. With a null list nothing is
        // added, and the tab row ends up empty.
        groupAdapterCategories.clear()
        categories.clear()
        val tmpCategoriesList = categoriesList?.toMutableList()
        // Prepends the two fixed tabs
        tmpCategoriesList?.add(
            0,
            Category(
                id = 9,
                title = Translation.search.all,
                name = Translation.search.all,
                type = Translation.search.all
            )
        )
        // Inserted at index 1, after the tab with id 9, so the tab positions in the loop below
        // count these two entries.
        tmpCategoriesList?.add(
            1,
                Category(
                    id = 0,
                    title = Translation.search.all,
                    name = Translation.search.all,
                    type = Translation.search.all
            )
        )
        // A tab is selected only when catId is non-null, so no tab is marked before a category has
        // been chosen. Because i counts the two prepended tabs, a match on the first server
        // category scrolls to position 2.
        tmpCategoriesList?.forEachIndexed { i, category ->
            val selectedForCat = viewModelCategories.catId != null && (category.id == viewModelCategories.catId)
            // Move to the selected tab
            if (selectedForCat) {
                moveToSelected(i)
            }

            // Builds the tab item for the category
            when(category.id.getCategoryTypeFromId()) {
                // The tab kind comes from the category id. A toggle tab shows the current auction
                // type and cycles it on tap, and the currentAuctionTypeToggle observer then
                // redraws it.
                CategoryType.TYPE_TOGGLE -> {
                    val currentType = auctionTypeToggleViewModel.currentAuctionTypeToggle.value ?: AuctionToggleType.ALL
                    categories.add(
                        AuctionTypeToggleItem(type = currentType) {
                            auctionTypeToggleViewModel.cycleAuctionType()
                        }
                    )
                }
                else -> {
                    // The tab with id 0 goes back in the navigation stack instead of selecting a
                    // category, and every other tab selects its own id. The click is logged in
                    // both cases.
                    categories.add(
                        CategoryTabItem(category = category, isSelected = selectedForCat) { it, _ ->
                            if(it.id != 0) {
                                viewModelCategories.setCategorySelected(it.id)
                            } else {
                                findNavController().navigateUp()
                            }
                            MoeAnalyticsUtil.logCategoryClickedEvent(categoryId = it.id.toString(), categoryName = it.name)
                        }
                    )
                }

            }
        }
        groupAdapterCategories.updateAsync(categories)
    }

    internal fun moveToSelected(pos: Int) {
        // Scrolls the tabs to the selected one after a short delay
        catTabsScrollHandler.postDelayed({
            // Uses the tab's position in the list built by handleCategories and runs 500 ms later,
            // after the new tabs have been queued with updateAsync.
            binding.tabsRv.smoothScrollToPosition(pos)

        }, 500)
    }

    private fun getHorizontalAuctions(
        list: List<Auction>?,
        advertData: List<AdvertData>?,
        type: AuctionFilterType,
        title: String,
        carouselType: CarouselType
    ):
            Section {
        val section = Section()
        // The header depends on the carousel type. Basic and coming headers open search results
        // for the carousel filter, a featured header has no click action, and any other type gets
        // no header.
        when (carouselType) {
            CarouselType.BASIC -> {
                section.setHeader(AuctionTitleItem(title = title, auctionType = type) {
                    navigateToSearchResults(type)
                })
            }
            CarouselType.FEATURED -> {
                section.setHeader(AuctionFeaturedTitleItem(title))
            }
            CarouselType.COMING -> {
                section.setHeader(AuctionTitleItem(title = title, auctionType = type) {
                    navigateToSearchResults(type)
                })
            }
            else -> {

            }
        }
        // A non-null auction list is added as a carousel even when it is empty. Adverts follow as
        // a second carousel in the same section, so a section can hold both.
        list?.let { section.add(makeCarouselItem(it, carouselType == CarouselType.FEATURED, carouselType)) }
        advertData?.let {
            section.add(makeAdvertsItem(advertData))
        }
        return section
    }

    private fun makeAdvertsItem(
        advertData: List<AdvertData>,
    ): CarouselItem {
        val advertsAdapter = GroupAdapter<GroupieViewHolder>()
        // Types other than video and image add nothing, but index still counts them, so each slot
        // keeps its position in advertData. For IMAGE, other, VIDEO the items get indexes 0 and 2.
        advertData.forEachIndexed { index, advert ->
                    when (advert.type) {
                        AdvertType.VIDEO -> {
                            advertsAdapter.add(AdvertSlotVideoItem(index, advert))
                        }
                        AdvertType.IMAGE -> {
                            advertsAdapter.add(AdvertSlotImageItem(index, advert))
                        }
                        else -> {

                        }
                    }
                }
        // Items are spaced 9 dp apart, the same spacing the auction carousels use.
        return CarouselItem(EqualSpacingItemDecoration(9.dp), advertsAdapter)
    }

    private fun makeCarouselItem(list: List<Auction>, isFeatured: Boolean, carouselType: CarouselType): CarouselItem {
        // Every card in a coming carousel is built with isComing true.
        val isComing = carouselType == CarouselType.COMING
        val auctionsAdapter = GroupAdapter<GroupieViewHolder>()

        // Featured carousels use the featured card, and all others use the standard card with both
        // positional flags false. Both read the favourite state from SharedFavouritesViewModel
        // when the card is built and toggle it through that same view model.
        list.forEach { auction ->
                if (isFeatured)
                    auctionsAdapter.add(
                        AuctionFeatureBidBigItem(
                            auction = auction,
                            auctionClickListener = { clickedAuction, _, coming ->
                                navigateToAuctionDetail(clickedAuction, coming)
                            },
                            isFavorite = sharedFavouritesViewModel.isAuctionFavorite(auction.id),
                            favouriteToggle = this
                                .sharedFavouritesViewModel::toggleFavorite,
                            isFeatured = isFeatured,
                            upgradeClickListener = {},
                            isComing = isComing
                        )
                    ) else
                        auctionsAdapter.add(
                            AuctionBidBigItem(
                                auction,
                                false,
                                { clickedAuction, _, coming ->
                                    navigateToAuctionDetail(clickedAuction, coming)
                                },
                                sharedFavouritesViewModel.isAuctionFavorite(auction.id),
                                false,
                                sharedFavouritesViewModel::toggleFavorite,
                                upgradeClickListener = {},
                                isComing = isComing
                            )
                        )
                }

        return CarouselItem(EqualSpacingItemDecoration(9.dp), auctionsAdapter)
    }

    // Navigation

    private fun navigateToNewAuctionGraph() {
        // Only a logged-in user reaches the creation flow; others get the login dialog and stay on
        // this screen.
        if (homeViewModel.isLoggedIn())  {
            findNavController().navigate(R.id.action_auctionFragment_to_new_auction_graph)
        }
        else {
            homeViewModel.showLoginDialog()
        }
    }

    private fun navigateToAuctionDetail(auction: Auction, isComing: Boolean) {
        // An inactive auction in state coming opens the detail screen, and any other inactive
        // auction opens the result screen with its bid state. Active auctions open the detail
        // screen. The isComing flag from the card is passed to the detail screen unchanged.
        if (auction.isActive.not()){
            if (auction.auctionState == "coming") {
                val action =
                    AuctionFragmentDirections.actionAuctionFragmentToAuctionDetailFragment(
                        auction.id.toString(),
                        isComing
                    )
                findNavController().navigate(action)
            }
            else {
                // The auction is selected first, so it is already held in the shared BidViewModel
                // when the result screen opens.
                bidViewModel.selectAuction(auction)
                findNavController().navigate(
                    AuctionFragmentDirections.actionAuctionFragmentToAuctionResultFragment(
                        auction.bidState
                    )
                )
            }
        } else {
                val action =
                    AuctionFragmentDirections.actionAuctionFragmentToAuctionDetailFragment(
                        auction.id.toString(),
                        isComing
                    )
            findNavController().navigate(action)
        }
    }

    private fun navigateToSearchResults(item: AuctionFilterType) {
        // Maps the carousel filter to a results type; NONE falls back to ending soon, the same as
        // ENDING.
        val searchResultType = when (item) {
            AuctionFilterType.POPULAR -> {
                SearchResultType.POPULAR
            }
            AuctionFilterType.ENDING -> {
                SearchResultType.ENDINGSOON
            }
            AuctionFilterType.LATEST -> {
                SearchResultType.LATEST
            }
            AuctionFilterType.MACHINERY -> {
                SearchResultType.MACHINERY
            }
            AuctionFilterType.NONE -> {
                SearchResultType.ENDINGSOON
            }
        }
        // The search state is set before navigating, so it is in place when the results screen
        // opens.
        setListableForResultType(searchResultType)
        AnalyticsHelper.logCategoryView(catId = viewModelCategories.catId ?: 0, name = searchResultType.name)
        val action =
            AuctionFragmentDirections.actionAuctionFragmentToSearchResultFragment(
                type = searchResultType.category.toString(),
                catId = viewModelCategories.catId.toString()
            )
        findNavController().navigate(action)
    }

    private fun setListableForResultType(resultType: SearchResultType) {
        var listable = "vehicles"
        // Only machinery changes the listable value; every other result type keeps vehicles.
        when (resultType) {
            SearchResultType.MACHINERY -> listable = "machinery"
            SearchResultType.SEARCH, SearchResultType.POPULAR, SearchResultType.ENDINGSOON, SearchResultType.LATEST, SearchResultType.WATCHLIST, SearchResultType.BRAND -> {
            }
        }
        // Each call resets the sort to newest and clears any make filter, so a brand picked
        // earlier from the make tabs does not carry over into these results.
        searchSharedViewModel.applySortOption(Filter(SortType.NEWEST.value!!, SortType.NEWEST.value!!))
        searchSharedViewModel.clearFilter(FilterType.Make)
        searchSharedViewModel.applyFilter(Filter(listable, "Listable"), FilterType.Listable)
    }

    private fun navigateToBrandSearchResult(brand: VehicleMake) {
        val action =
            AuctionFragmentDirections.actionAuctionFragmentToSearchResultFragment(
                type = SearchResultType.SEARCH.category.toString(),
                sortType = SortType.NEWEST,
                catId = viewModelCategories.catId.toString(),
                brandId = brand.id.toString()
            )
        // Sets the newest sort and the make filter in SearchSharedViewModel before navigating, and
        // the arguments also carry the brand id and the newest sort.
        setBrandForBrandSearchResult(brand)
        findNavController().navigate(action)
    }

    private fun setBrandForBrandSearchResult(brand: VehicleMake) {
        searchSharedViewModel.applySortOption(Filter(SortType.NEWEST.value!!, SortType.NEWEST.value!!))
        // A make without a name is stored with an empty label.
        searchSharedViewModel.applyFilter(Filter(brand.id.toString(), brand.name ?: ""), FilterType.Make)
    }
    private fun showAuctionToggleDialog() {
        // Choosing a type in the dialog stores it and reloads the feed for the selected category,
        // or for category 1 when none is selected.
        val auctionTypeToggleDialog = AuctionTypeToggleDialog.newInstance()
        auctionTypeToggleDialog.show(childFragmentManager, "options")
        auctionTypeToggleDialog.callbackListener = object : AuctionTypeToggleDialog.CallbackListener {
            override fun selectChoice(type: AuctionToggleType) {
                auctionTypeToggleViewModel.setCurrentAuctionTypeToggle(type)
                loadAuctionsList(viewModelCategories.catId ?: 1)
            }
        }

    }
}

/*
 * Shows one business's auction feed as a vertical list of carousels, with a horizontal row of
 * category tabs above it that filter the feed. In onCreate, category types are fetched once into
 * the activity-scoped view model. onViewCreated then sets up the views, attaches observers and
 * requests the feed for args.businessId and the stored auctionVehicleTypeId. A tab click writes
 * its id into auctionVehicleTypeId and refetches, and each categories emission checks the tab
 * whose id matches that value. Leaving through the back button or the back label resets it to 0
 * before popping.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesscategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.AdvertData
import com.dalrolio.eauction.domain.entities.AdvertType
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionFilterType
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.domain.entities.Carousel
import com.dalrolio.eauction.domain.entities.CarouselType
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.entities.typeName
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentBusinessCategoriesBinding
import com.dalrolio.eauction.presentation.databinding.ItemCategoryTabBinding
import com.dalrolio.eauction.presentation.extensions.adjustUrlResolution
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel
import com.dalrolio.eauction.presentation.ui.home.auction.items.AuctionBidBigItem
import com.dalrolio.eauction.presentation.ui.home.auction.items.AuctionFeatureBidBigItem
import com.dalrolio.eauction.presentation.ui.home.auction.items.AuctionFeaturedTitleItem
import com.dalrolio.eauction.presentation.ui.home.auction.items.AuctionTitleItem
import com.dalrolio.eauction.presentation.ui.home.auction.items.CarouselItem
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.BidViewModel
import com.dalrolio.eauction.presentation.ui.home.categories.items.CategoryTabItem
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel
import com.dalrolio.eauction.presentation.ui.widgets.AdvertSlotVideoItem
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem

import dk.nodes.nstack.kotlin.util.extensions.getDp

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class BusinessCategoriesFragment : BaseFragment<FragmentBusinessCategoriesBinding>() {

    // View models are scoped to the host activity so they are shared between fragments
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(BusinessCategoriesViewModel::class.java)
    }
    /**
     * Running sum of the scroll deltas, which follows the scroller's offset. For example,
     * scrolling down 200 and then 150 gives 350, which is above 300 and shows the back-to-top
     * button; scrolling up 100 gives 250 and hides it.
     */
    private var scrolledPos = 0
    private val homeViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            HomeViewModel::class.java
        )
    }

    private val auctionDetailsGeneralViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            AuctionDetailsGeneralViewModel::class.java
        )
    }
    private val sharedFavouritesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            SharedFavouritesViewModel::class.java
        )
    }

    /**
     * Navigation arguments supply the business id, name, cover image URL and logo image URL used
     * by initViews and by every feed request.
     */
    private val args: BusinessCategoriesFragmentArgs by navArgs()
    /**
     * Adapter for the feed carousels in feedRv; groupAdapterCategories feeds the tab row in
     * tabsRv.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    private val groupAdapterCategories = GroupAdapter<GroupieViewHolder>()
    /**
     * Tab items kept so selectCategory and unSelectAllCategory can walk them; both cast every
     * entry to CategoryTabItem, so only that type may be added here.
     */
    private val categories = arrayListOf<BindableItem<ItemCategoryTabBinding>>()


    private val bidViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            BidViewModel::class.java
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBusinessCategoriesBinding {
        return FragmentBusinessCategoriesBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skips the request when the activity-scoped view model already holds categories, for
        // example when this fragment is opened again.
        if (viewModel.categories.value.isNullOrEmpty()) {
            viewModel.getCategoryTypes()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedFavouritesViewModel.loadingTrue()
        initViews()
        observeLiveDatas()
        // Passes the stored auctionVehicleTypeId rather than a fixed value, so a tab chosen
        // earlier still filters the feed after the view is recreated.
        viewModel.getCategoriesBusinessFeed(args.businessId, viewModel.auctionVehicleTypeId)

        homeViewModel.getUnreadChatsCount()

        // The callback is bound to viewLifecycleOwner, so it is removed with the view; system back
        // then takes the same path as the back label.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navigateToBack()
        }
    }

    override fun onDestroyView() {
        // Both adapters are fragment fields that outlive the view; detaching them here stops the
        // adapters from keeping a reference to the destroyed RecyclerViews.
        binding.tabsRv.adapter = null
        binding.feedRv.adapter = null
        super.onDestroyView()
    }

    private fun navigateToBack() {
        // Resetting to 0 makes the next visit start on the tab with id 0, which is also the one
        // created as selected in handleCategories.
        viewModel.auctionVehicleTypeId = 0
        findNavController().popBackStack()
    }

    private fun initViews() {
        // adjustUrlResolution can return null; in that case the placeholder is set directly. A
        // failed load shows the same drawable through error().
        args.businessCoverImage.adjustUrlResolution(200)?.let {
            Picasso
                .get()
                .load(it)
                .error(R.drawable.ic_your_auctions)
                .into(binding.coverIv)
        } ?: binding.coverIv.setImageResource(R.drawable.ic_your_auctions)

        // An empty logo URL hides the logo view instead of loading anything.
        if (args.businessLogoImage.isEmpty()) {
            binding.businessLogoIv.isGone = true
        } else {
            binding.businessLogoIv.isVisible = true
            val newBusinessLogoUrl = args.businessLogoImage.adjustUrlResolution(88)
            // Corner radius 10 and margin 0 for the rounded logo.
            val transformation = RoundedCornersTransformation(10, 0)
            Picasso.get()
                .load(newBusinessLogoUrl)
                .transform(transformation)
                .into(binding.businessLogoIv)
        }

        binding.titleTv.text = args.businessName

        binding.backTv.setOnClickListener {
            navigateToBack()
        }

        // Refreshes with the currently selected tab. The spinner is stopped by the viewState
        // observer, not here.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getCategoriesBusinessFeed(args.businessId, viewModel.auctionVehicleTypeId)
        }

        binding.contentScroller.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            scrolledPos += scrollY - oldScrollY

            if (scrolledPos > 300) {
                binding.backToTopBtn.show()
            } else {
                binding.backToTopBtn.hide()
            }
        })

        binding.tabsRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.tabsRv.adapter = groupAdapterCategories

        binding.feedRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.feedRv.addItemDecoration(
            DefaultItemDecorator(
                0,
                resources.getDimensionPixelSize(R.dimen.margin_medium)
            )
        )
        binding.feedRv.adapter = groupAdapter

        binding.backToTopBtn.setOnClickListener {
            // Scrolls the content back to the top over 1000 ms; the scroll listener then sees the
            // falling offset and hides the button.
            binding.contentScroller.smoothScrollTo(0, 0, 1000)
        }

        binding.createAuctionBtn.setOnClickListener{
            openCreateAuctionChoices()
        }
    }

    private fun observeLiveDatas() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            // Any viewState emission ends the pull-to-refresh spinner, whether it is loading, done
            // or failed.
            binding.swipeRefresh.isRefreshing = false
            binding.progressLayout.progressLayout.isVisible = it.isLoading
            // When the state carries an error, it is shown in a dialog through the shared error
            // controller.
            it.viewError?.consume { viewError ->
                defaultErrorController.get()
                    .showErrorDialog(requireActivity(), viewError)
            }
        }

        viewModel.feedData.observe(viewLifecycleOwner) {
            handleFeed(it)
        }

        viewModel.categories.observe(viewLifecycleOwner) {
            handleCategories(it)
        }

        // This observer writes the same progress view as the business view model's observer, so
        // whichever emits last decides whether the spinner shows.
        sharedFavouritesViewModel.viewState.observe(viewLifecycleOwner) {
            binding.progressLayout.progressLayout.isVisible = it.isLoading
        }

        homeViewModel.viewState.observe(viewLifecycleOwner) {
            // A logo click reported by the home view model scrolls this screen to the top.
            it.logoClicked.consume {
                binding.contentScroller.smoothScrollTo(0, 0)
            }
        }
    }

    private fun handleCategories(categoriesList: List<Category>?) {
        // Both the adapter and the tab list are emptied first, so repeated emissions rebuild the
        // row instead of adding duplicate tabs.
        groupAdapterCategories.clear()
        categories.clear()

        val list = categoriesList?.toMutableList()
        // Two extra categories are put in front: id 9 at position 0 and id 0 at position 1, both
        // labelled with the "all" translation. A null list adds nothing and leaves the row empty.
        list?.add(
            0, Category(
                9,
                Translation.search.all,
                Translation.search.all
            )
        )

        list?.add(
            1, Category(
                0,
                Translation.search.all,
                Translation.search.all
            )
        )

        list?.forEach { category ->
            when (category.id.getCategoryTypeFromId()) {
                // Any category whose id maps to TYPE_TOGGLE gets no tab, including the two added
                // ones if their ids map to it.
                CategoryType.TYPE_TOGGLE -> {}
                else -> {
                    categories.add(
                        CategoryTabItem(
                            category = category,
                            isSelected = category.id == 0,
                        ) { selectedCategory, item ->
                            unSelectAllCategory()
                            // After every tab is unchecked, only the clicked item is checked
                            // again. The "CHECKED" payload lets the item rebind just its checked
                            // state.
                            item.setChecked(item.category.id == selectedCategory.id)
                            item.notifyChanged("CHECKED")
                            // The selection is stored before the refetch, so refresh, view
                            // recreation and later emissions all use the same id.
                            viewModel.auctionVehicleTypeId = selectedCategory.id
                            viewModel.getCategoriesBusinessFeed(
                                args.businessId,
                                viewModel.auctionVehicleTypeId
                            )
                        }
                    )
                }
            }
        }
        groupAdapterCategories.updateAsync(categories)
        // Checks the tab matching the stored id: 0 after a back press checks the id 0 tab, and a
        // previously picked id such as 3 checks that tab. If no tab matches, none are checked.
        selectCategory(viewModel.auctionVehicleTypeId)
    }

    private fun selectCategory(catId: Int) {
        categories.forEach {
            // Unchecked cast; any item in categories that is not a CategoryTabItem would throw a
            // ClassCastException here.
            val categoryTabItem = it as CategoryTabItem
            if (catId == categoryTabItem.category.id) {
                categoryTabItem.setChecked(true)
            } else {
                categoryTabItem.setChecked(false)
            }
            categoryTabItem.notifyChanged("CHECKED")
        }
    }

    private fun unSelectAllCategory() {
        categories.forEach {
            val categoryTabItem = it as CategoryTabItem
            categoryTabItem.setChecked(false)
            categoryTabItem.notifyChanged("CHECKED")
        }
    }

    private fun handleFeed(feed: List<Carousel>?) {
        // The old sections are cleared and the new list is applied with updateAsync, giving one
        // Section per carousel in feed order. A null feed leaves the list empty.
        groupAdapter.clear()
        val list = arrayListOf<Group>()

        // Each carousel must carry a non-null title, because the !! throws on null.
        feed?.forEach { carousel ->
            list.add(
                getHorizontalAuctions(
                    carousel.auctions,
                    carousel.advertData,
                    carousel.typeName,
                    carousel.title!!,
                    carousel.catId
                )
            )
        }

        groupAdapter.updateAsync(list)
    }

    private fun getHorizontalAuctions(
        auctions: List<Auction>?,
        advertData: List<AdvertData>?,
        carouselType: CarouselType,
        title: String,
        catId: Int
    ): Section {
        val section = Section()
        // FEATURED gets a plain featured title, while BASIC gets a title whose "see all" action
        // opens the auction graph with catId as a string plus the title. Every other type gets no
        // header.
        when (carouselType) {
            CarouselType.FEATURED -> section.setHeader(AuctionFeaturedTitleItem(title))
            CarouselType.BASIC -> section.setHeader(
                AuctionTitleItem(
                    title = title,
                    auctionType = AuctionFilterType.NONE,
                    seeAllListener = {
                        findNavController().navigate(
                            BusinessCategoriesFragmentDirections.actionBusinessCategoriesFragmentToAuctionGraph(
                                catId.toString(), title
                            )
                        )
                    }
                )
            )
            else -> {}
        }

        // The auction row and the advert row are each added when their list is non-null, so a
        // section can hold both, just one, or only a header.
        auctions?.let {
            section.add(makeCarouselItem(it, carouselType))
        }

        advertData?.let {
            section.add(makeAdvertsItem(it, carouselType))
        }

        return section
    }

    private fun makeAdvertsItem(
        advertData: List<AdvertData>,
        carouselType: CarouselType
    ): CarouselItem {
        val adapter = GroupAdapter<GroupieViewHolder>()
        // Only VIDEO adverts become items; the others are dropped. The index passed on is the
        // position in the full list, so a list of one non-video advert followed by a video one
        // yields a single item with index 1.
        advertData.forEachIndexed { index, advertData ->
            when (advertData.type) {
                AdvertType.VIDEO -> {
                    adapter.add(AdvertSlotVideoItem(index, advertData))
                }
                else -> {}
            }
        }
        // Wrapped as a horizontal carousel with 9 dp spacing between items, the same as the
        // auction rows.
        return CarouselItem(
            EqualSpacingItemDecoration(9.getDp()),
            adapter
        )
    }

    private fun makeCarouselItem(
        auctions: List<Auction>,
        carouselType: CarouselType
    ): CarouselItem {
        val adapter = GroupAdapter<GroupieViewHolder>()
        auctions.forEach { auction ->
            if (carouselType == CarouselType.FEATURED) {
                adapter.add(
                    AuctionFeatureBidBigItem(
                        auction = auction,
                        auctionClickListener = { clicked, _, _ ->
                            navigateToAuctionDetail(clicked)
                        },
                        isFavorite = sharedFavouritesViewModel.isAuctionFavorite(auction.id),
                        favouriteToggle = {
                            sharedFavouritesViewModel.toggleFavorite(it)
                        },
                        isFeatured = carouselType == CarouselType.FEATURED,
                        upgradeClickListener = {}
                    )
                )

            } else {
                adapter.add(
                    AuctionBidBigItem(
                        auction = auction,
                        auctionClickListener = { clicked, _, _ ->
                            navigateToAuctionDetail(clicked)
                        },
                        isFavorite = sharedFavouritesViewModel.isAuctionFavorite(auction.id),
                        favouriteToggle = {
                            sharedFavouritesViewModel.toggleFavorite(it)
                        },
                        isFeatured = carouselType == CarouselType.FEATURED,
                        upgradeClickListener = {}
                    )
                )
            }
        }

        return CarouselItem(
            EqualSpacingItemDecoration(9.getDp()),
            adapter
        )
    }

    private fun navigateToAuctionDetail(auction: Auction) {
        // Auctions in any finished state open the result screen, and every other state opens the
        // detail graph with the id as a string.
        when (auction.bidState) {
            BidState.BidWon,
            BidState.BidLost,
            BidState.Ended,
            BidState.Sold,
            BidState.Bought,
            BidState.EndedEarly -> {
                // The auction is stored in the activity-scoped BidViewModel; only its bidState
                // travels as a navigation argument.
                bidViewModel.selectAuction(auction)
                findNavController().navigate(BusinessCategoriesFragmentDirections.actionBusinessCategoriesFragmentToAuctionResultFragment(auction.bidState))
            }
            else ->
                findNavController().navigate(BusinessCategoriesFragmentDirections.actionBusinessCategoriesFragmentToAuctionDetailGraph(auction.id.toString()))
        }
    }

    private fun openCreateAuctionChoices() {
        navigateToNewAuctionGraph()
    }

    private fun navigateToNewAuctionGraph() {
        // Logged-out users get the login dialog, and no navigation happens.
        if (homeViewModel.isLoggedIn) {
            findNavController().navigate(R.id.action_businessCategoriesFragment_to_create_auction_graph)
        } else {
            homeViewModel.showLoginDialog()
        }
    }
}

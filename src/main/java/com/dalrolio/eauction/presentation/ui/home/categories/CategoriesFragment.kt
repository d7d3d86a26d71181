/*
 * Shows a home screen with a horizontal strip of category tabs and a vertical feed of carousels
 * that hold auctions, adverts and live auction rooms. All view models come from the activity, so
 * their state is shared with other screens of that activity and outlives this fragment's view.
 * onViewCreated sets up the views, attaches the observers and only then asks for the current
 * auction-type toggle. The toggle observer then requests the feed for that toggle's key, and each
 * feedData emission rebuilds the feed adapter through handleFeed. Taps lead to a category, an
 * auction's detail or result screen, a live auction, or auction creation, and some of these first
 * check the login state.
 */
package com.dalrolio.eauction.presentation.ui.home.categories

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalrolio.eauction.domain.entities.AdvertData
import com.dalrolio.eauction.domain.entities.AdvertType
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionFilterType
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.domain.entities.Carousel
import com.dalrolio.eauction.domain.entities.CarouselType
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.entities.typeName
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentCategoriesHomeBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.toPopupInfo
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
import com.dalrolio.eauction.presentation.ui.home.categories.items.AuctionTypeToggleItem
import com.dalrolio.eauction.presentation.ui.home.categories.items.CategoryTabItem
import com.dalrolio.eauction.presentation.ui.home.choices.AuctionTypeToggleDialog
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel
import com.dalrolio.eauction.presentation.ui.home.liveauction.items.LiveAuctionHomeItem
import com.dalrolio.eauction.presentation.ui.home.liveauction.items.LiveAuctionTitleItem
import com.dalrolio.eauction.presentation.ui.widgets.AdvertSlotImageItem
import com.dalrolio.eauction.presentation.ui.widgets.AdvertSlotVideoItem
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.util.consume
import com.dalrolio.eauction.presentation.util.playerList
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import dk.nodes.nstack.kotlin.util.extensions.getDp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CategoriesFragment : BaseFragment<FragmentCategoriesHomeBinding>() {

    /**
     * Scoped to the activity, so categories and feed data already loaded survive when this
     * fragment's view is recreated.
     */
    private val viewModel: CategoriesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CategoriesViewModel::class.java)
    }

    /**
     * Holds the current auction-type toggle. Its observer is what triggers every feed load, apart
     * from pull-to-refresh.
     */
    private val auctionTypeToggleViewModel: AuctionTypeToggleViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AuctionTypeToggleViewModel::class.java)
    }

    private val homeViewModel: HomeViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    /**
     * Fetched from the activity like the others, but nothing in this fragment uses it.
     */
    private val auctionDetailsGeneralViewModel : AuctionDetailsGeneralViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AuctionDetailsGeneralViewModel::class.java)
    }

    private val sharedFavouritesViewModel: SharedFavouritesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SharedFavouritesViewModel::class.java)
    }

    /**
     * Running sum of vertical scroll deltas, in pixels. It decides when the back-to-top button
     * shows.
     */
    private var scrolledPos = 0

    /**
     * Feeds the vertical feed list. handleFeed clears it and refills it with one Section per
     * carousel.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Feeds the horizontal tab strip. handleCategories clears it and refills it.
     */
    private val groupAdapterCategories = GroupAdapter<GroupieViewHolder>()
    /**
     * The tab items are also kept here so the toggle observer can find each AuctionTypeToggleItem
     * and update it in place.
     */
    private val categories = ArrayList<Group>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCategoriesHomeBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Categories are requested only when the activity-scoped view model has none yet. A
        // recreated fragment therefore reuses the list it already has.
        if (viewModel.categories.value.isNullOrEmpty()) {
            viewModel.getCategoryTypes()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empties the shared playerList before a new feed is built for this view.
        playerList.clear()
        // The auction-type banner starts hidden. Only a typeChanged event shows it, and only for a
        // short time.
        binding.auctionTypeInfoCl.visibility = View.GONE
        initViews()
        observeLiveDatas()
        // This runs after observeLiveDatas, so the toggle value it produces reaches the observer
        // that loads the feed.
        auctionTypeToggleViewModel.getCurrentAuctionTypeToggle()
    }

    private fun initViews() {
        // Pull-to-refresh reloads the feed only when a toggle value already exists. The spinner is
        // turned off by the next viewState emission.
        binding.swipeRefresh.setOnRefreshListener {
            auctionTypeToggleViewModel.currentAuctionTypeToggle.value?.let {
                viewModel.getCategoriesHomeFeed(it.key)
            }
        }
        // Each scroll change adds scrollY minus oldScrollY to scrolledPos. For example, scrolling
        // down 200 and then 150 gives 350, which is above 300, so the button shows. Scrolling back
        // up 100 gives 250, so it hides again.
        binding.contentScroller.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrolledPos += (scrollY - oldScrollY)
            if (scrolledPos > 300) {
                // scrolled
                binding.backToTopBtn.show()
            } else {
                binding.backToTopBtn.hide()
            }
        }

        binding.tabsRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.tabsRv.adapter = groupAdapterCategories

        binding.feedRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Adds a margin_medium gap through DefaultItemDecorator, with 0 as its first argument.
        binding.feedRv.addItemDecoration(
            DefaultItemDecorator(
                0,
                resources.getDimensionPixelSize(R.dimen.margin_medium)
            )
        )
        binding.feedRv.adapter = groupAdapter

        binding.backToTopBtn.setOnClickListener {
            // Scrolls the outer scroller back to the top over 1000 ms. scrolledPos falls again
            // through the scroll listener as this happens.
            binding.contentScroller.smoothScrollTo(0, 0, 1000)
        }
        binding.createAuctionBtn.setOnClickListener {
            // Guests get the login dialog. For logged-in users the view model decides what happens
            // next, and the fragment reacts to the goToC2c or promptC2cDraft events that arrive in
            // viewState.
            if (homeViewModel.isLoggedIn) {
                viewModel.checkC2cDraftAndNavigate()
            } else {
                homeViewModel.showLoginDialog()
            }
        }
        // Opens a fixed WhatsApp send link with an ACTION_VIEW intent. startActivity is given
        // whatever app resolves it.
        binding.whatsappHomeButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://api.whatsapp.com/send?phone=+15550100000")
            startActivity(intent)
        }
    }

    private fun observeLiveDatas() {
        viewModel.viewState
            .observe(
                viewLifecycleOwner
            ) {
                // Any viewState emission ends a pull-to-refresh, whether it reports loading, an
                // error or an event.
                binding.swipeRefresh.isRefreshing = false
                binding.progressLayout.progressLayout.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                // One-shot events are handled through consume. An error opens the shared error
                // dialog, goToC2c starts a new auction without a draft, and promptC2cDraft asks
                // the user about the existing draft.
                it.viewError?.consume { error -> defaultErrorController.get().showErrorDialog(requireActivity(), error) }
                it.goToC2c.consume { continueToC2c(false) }
                it.promptC2cDraft.consume { checkAndAskDraftC2c() }
            }

        viewModel.feedData.observe(viewLifecycleOwner) {
            handleFeed(it)
        }

        viewModel.categories.observe(viewLifecycleOwner) {
            handleCategories(it)
        }

        // When the toggle changes, every toggle item in the tab list gets the new type and is
        // redrawn. The whole feed is then fetched again for the new key.
        auctionTypeToggleViewModel.currentAuctionTypeToggle
            .observe(viewLifecycleOwner) { it ->
                categories.forEach { category ->
                    if (category is AuctionTypeToggleItem) {
                        category.type = it
                        category.notifyChanged()
                    }
                }
                viewModel.getCategoriesHomeFeed(it.key)
            }
        // typeChanged shows the toggle's popup text for 4000 ms. The coroutine runs in the view
        // lifecycle's scope, so it is cancelled when the view goes away before the delay ends.
        auctionTypeToggleViewModel.viewState.observe(viewLifecycleOwner) { it ->
            it.typeChanged.consume { auctionToggleType ->
                viewLifecycleOwner.lifecycle.coroutineScope.launch {
                    binding.auctionTypeInfoCl.visibility = View.VISIBLE
                    binding.auctionTypeInfoTv.text = auctionToggleType.toPopupInfo()
                    delay(4000)
                    binding.auctionTypeInfoCl.visibility = View.GONE
                }
            }
        }
        // The favourites view model drives the same progress overlay as viewState, so whichever
        // emits last sets its visibility.
        sharedFavouritesViewModel.viewState.observe(viewLifecycleOwner) {
            binding.progressLayout.progressLayout.visibility = if (it.isLoading) View.VISIBLE else View.GONE
        }
        // A tap on the home logo scrolls this screen's content back to the top.
        homeViewModel.viewState.observe(viewLifecycleOwner) {
            it.logoClicked.consume {
                binding.contentScroller.smoothScrollTo(0, 0)
            }
        }
    }

    private fun handleCategories(categoriesList: List<Category>?) {
        // clear first
        groupAdapterCategories.clear()
        // The backing list is cleared together with the adapter, so the toggle observer never sees
        // tab items from an earlier build.
        categories.clear()

        // Works on a mutable copy, so the view model's list is left unchanged. A null input
        // produces an empty tab strip.
        val newList = categoriesList?.toMutableList()
        // add all category
        newList?.add(0, Category(9, Translation.search.all, Translation.search.all))
        // Two entries are added before the fetched categories: one with id 9 at index 0 and one
        // with id 0 at index 1. Each entry then becomes a tab or a toggle, depending on what
        // getCategoryTypeFromId returns for its id.
        newList?.add(1, Category(0, Translation.search.all, Translation.search.all))
        newList?.forEach {
            when (it.id.getCategoryTypeFromId()) {
                CategoryType.TYPE_TOGGLE -> {
                    // A toggle item starts from the current toggle value, or from ALL when there
                    // is none yet.
                    categories.add(
                        AuctionTypeToggleItem(
                            auctionTypeToggleViewModel.currentAuctionTypeToggle.value
                                ?: AuctionToggleType.ALL
                        ) {
                            // Cycling changes the toggle in the view model. The toggle observer
                            // then updates this item and reloads the feed.
                            auctionTypeToggleViewModel.cycleAuctionType()
                        }
                    )
                }
                else -> {
                    // Only the id-0 tab starts selected, and tapping it does nothing. Every other
                    // tab logs the tap and opens the auction graph for its category.
                    categories.add(
                        CategoryTabItem(
                            category = it,
                            isSelected = it.id == 0,
                            brandListener = { cat, item ->
                                if (cat.id != 0) { // if not all
                                    // Logs the tap to both analytics helpers: category id plus
                                    // type name, and id string plus name.
                                    AnalyticsHelper.logCategoryView(cat.id, cat.id.getCategoryTypeFromId().name)

                                    //moe
                                    MoeAnalyticsUtil.logCategoryClickedEvent(cat.id.toString(), cat.name)

                                    // The auction graph receives the category id as a string and
                                    // the category title.
                                    findNavController().navigate(
                                        CategoriesFragmentDirections.actionCategoriesFragmentToAuctionGraph(
                                            cat.id.toString(),
                                            cat.title
                                        )
                                    )
                                }
                            }
                        )
                    )
                }
            }
        }
        // Hands the adapter the rebuilt list of tab items.
        groupAdapterCategories.updateAsync(categories)
    }

    private fun showAuctionToggleDialog() {
        val dialog = AuctionTypeToggleDialog.newInstance()
        dialog.show(childFragmentManager, "options")
        // The listener is set after show. A choice stores the new toggle, and the toggle observer
        // reacts to it.
        dialog.callbackListener = object : AuctionTypeToggleDialog.CallbackListener {
            override fun selectChoice(auctionType: AuctionToggleType) {
                auctionTypeToggleViewModel.setCurrentAuctionTypeToggle(auctionType)
            }
        }
    }

    /**
     * Asks what to do when a draft exists. The positive button clears the draft and starts a new
     * auction with isDraft false. The negative button keeps the draft and continues with isDraft
     * true. Cancelling does nothing.
     */
    internal fun checkAndAskDraftC2c() {
        context?.let { ctx ->
            MaterialAlertDialogBuilder(ctx)
                .setTitle(Translation.defaultSection.confirm)
                .setMessage(Translation.auction.draftAuctionEditMessage)
                .setCancelable(true)
                .setPositiveButton(Translation.auctions.newAuctions) { di, _ ->
                    viewModel.clearC2cDraft()
                    continueToC2c(false)
                    di.dismiss()
                }
                .setNegativeButton(Translation.defaultSection.edit) { di, _ ->
                    continueToC2c(true)
                    di.dismiss()
                }
                .create()
                .show()
        }
    }

    /**
     * Continues through navigateToNewAuctionGraph, which checks the login state again.
     */
    internal fun continueToC2c(isDraft: Boolean) {
        navigateToNewAuctionGraph(isDraft)
    }

    /**
     * Builds one section per carousel of the home feed.
     */
    private fun handleFeed(feed: List<Carousel>?) {
        // Each feed emission replaces the whole feed. A null feed leaves the list empty.
        groupAdapter.clear()
        val list = ArrayList<Group>()

        // Sections keep the feed's order, one per carousel, built from its auctions, adverts, live
        // rooms, type, title and category id.
        feed?.forEach {
                list.add(
                getHorizontalAuctions(
                    it.auctions,
                    it.advertData,
                    it.liveAuctions,
                    it.typeName,
                    it.title!!,
                    it.catId
                )
            )
        }

        groupAdapter.updateAsync(list)
    }

    private fun getHorizontalAuctions(
        list: List<Auction>?, advertData: List<AdvertData>?,liveAuctions: List<AuctionRoom>?,
        carouselType: CarouselType,
        title: String,
        catId: Int
    ): Section {
        // Sets the section's header from the carousel type, then adds one CarouselItem for each
        // content list that is not null. A section can therefore hold up to three carousels, in
        // this order: auctions, adverts, live rooms.
        val specialOffers = Section()
        // create carousel header
        when(carouselType) {
            // BASIC and COMING get the same header, with a see-all action that opens the auction
            // graph for catId and title.
            CarouselType.BASIC -> {
                specialOffers.setHeader(
                    AuctionTitleItem(
                        title = title,
                        auctionType = AuctionFilterType.NONE,
                        seeAllListener = {
                            findNavController().navigate(
                                CategoriesFragmentDirections.actionCategoriesFragmentToAuctionGraph(
                                    catId.toString(),
                                    title
                                )
                            )
                        }
                    )
                )
            }
            // FEATURED shows only its title, with no see-all action.
            CarouselType.FEATURED -> {
                specialOffers.setHeader(
                    AuctionFeaturedTitleItem(
                        title = title,
                    )
                )
            }
            // LIVE uses a fixed header with no title or actions. Any other type gets no header.
            CarouselType.LIVE -> {
                specialOffers.setHeader(LiveAuctionTitleItem())
            }
            CarouselType.COMING -> {
                specialOffers.setHeader(
                    AuctionTitleItem(
                        title = title,
                        auctionType = AuctionFilterType.NONE,
                        seeAllListener = {
                            findNavController().navigate(
                                CategoriesFragmentDirections.actionCategoriesFragmentToAuctionGraph(
                                    catId.toString(),
                                    title
                                )
                            )
                        }
                    )
                )
            }
            else -> {}
        }
        // create carousel content
        list?.let {
            // An empty but non-null list still adds a carousel that holds no cards.
            specialOffers.add(
                makeCarouselItem(it,carouselType)
            )
        }
        advertData?.let {
            specialOffers.add(
                makeAdvertsItem(it,carouselType)
            )
        }
        liveAuctions?.let {
            specialOffers.add(
                makeCarouselLiveItem(it)
            )
        }
        return specialOffers
    }

    /**
     * Builds a carousel from the first advert only. An empty list gives an empty carousel. An
     * advert whose type is neither VIDEO nor IMAGE adds no card, so itemId is always 0 when a card
     * is added.
     */
    private fun makeAdvertsItem(advertData: List<AdvertData>, carouselType: CarouselType): CarouselItem {
        val adapter = GroupAdapter<GroupieViewHolder>()
        val advertDataList = arrayListOf<AdvertData>()

        // only the first advert is shown
        if(advertData.isNotEmpty()) {
            advertDataList.add(advertData[0])
        }

        advertDataList.forEachIndexed { position, it -> when (it.type) {
            AdvertType.VIDEO -> adapter.add(
                AdvertSlotVideoItem(itemId = position, data = it)
            )
            AdvertType.IMAGE -> adapter.add(
                AdvertSlotImageItem(itemId = position, data = it)
            )
            else -> {}
        }
        }

        return CarouselItem(
            EqualSpacingItemDecoration(9.getDp()),
            adapter
        )
    }

    /**
     * COMING carousels mark their cards as coming. FEATURED carousels use the featured card with
     * isFeatured true, and every other type uses the plain big card.
     */
    private fun makeCarouselItem(list: List<Auction>, carouselType: CarouselType): CarouselItem {
        val isComing = carouselType == CarouselType.COMING
        val adapter = GroupAdapter<GroupieViewHolder>()
        list.forEach {
            when (carouselType) {
                CarouselType.FEATURED ->{
                    // The favourite state is read once, when the card is built. Toggles go to the
                    // shared favourites view model, and the click passes the auction and its
                    // coming flag on to navigateToAuctionDetail.
                    adapter.add(
                        AuctionFeatureBidBigItem(
                            it,
                        false,
                        auctionClickListener = { auction, key, coming -> navigateToAuctionDetail(auction,coming)},
                        isFavorite = sharedFavouritesViewModel.isAuctionFavorite(it.id),
                        isFeatured = true,
                        favouriteToggle = { id ->
                            sharedFavouritesViewModel.toggleFavorite(id)
                        },
                        upgradeClickListener = { },
                        isComing = isComing
                    )
                    )
                }
                else -> adapter.add(
                    AuctionBidBigItem(
                        it,
                        false,
                        auctionClickListener = { auction, key, coming -> navigateToAuctionDetail(auction,coming)},
                        isFavorite = sharedFavouritesViewModel.isAuctionFavorite(it.id),
                        favouriteToggle = { id ->
                            sharedFavouritesViewModel.toggleFavorite(id)
                        },
                        upgradeClickListener = { },
                        isComing = isComing
                    )
                )
            }
        }
        return CarouselItem(
            EqualSpacingItemDecoration(9.getDp()),
            adapter
        )
    }

    /**
     * Each room opens the live auction activity, passing its id as a string under liveAuctionId.
     * Guests get the login dialog instead.
     */
    private fun makeCarouselLiveItem(list: List<AuctionRoom>): CarouselItem {
        val adapter = GroupAdapter<GroupieViewHolder>()
        list.forEach { room ->
            adapter.add(
                LiveAuctionHomeItem(
                    auctionRoom = room,
                    liveAuctionClickListener = { _ ->
                        // move to live auction
                        if (homeViewModel.isLoggedIn) {
                            val bundle = bundleOf("liveAuctionId" to room.id.toString())
                            findNavController().navigate(R.id.liveAuctionActivity, bundle)
                        } else {
                            homeViewModel.showLoginDialog()
                        }
                    }
                ))
        }
        return CarouselItem(
            EqualSpacingItemDecoration(9.getDp()),
            adapter
        )
    }
    /**
     * Activity-scoped so the auction chosen here stays available after navigating to the result
     * screen.
     */
    private val bidViewModel: BidViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(BidViewModel::class.java)
    }

    /**
     * Finished auctions (won, lost, ended, ended early, sold or bought) are stored in BidViewModel
     * first, then the result screen opens with their bidState. Every other state opens the detail
     * graph with the auction id as a string.
     */
    private fun navigateToAuctionDetail(auction: Auction, coming: Boolean) { // check for bid
        when(auction.bidState) {
            BidState.BidWon,
            BidState.BidLost,
            BidState.Ended,
            BidState.EndedEarly,
            BidState.Sold,
            BidState.Bought -> {
                bidViewModel.selectAuction(auction)
                findNavController().navigate(CategoriesFragmentDirections.actionCategoriesFragmentToAuctionResultFragment(auction.bidState))
            }
            else -> findNavController().navigate(CategoriesFragmentDirections.actionCategoriesFragmentToAuctionDetailGraph(auction.id.toString()))
        }
    }

    /**
     * Passes useDraft in the bundle under the key useDraft. Guests get the login dialog and no
     * navigation happens.
     */
    private fun navigateToNewAuctionGraph(useDraft: Boolean) {
        if (homeViewModel.isLoggedIn) {
            val bundle = bundleOf("useDraft" to useDraft)
            findNavController().navigate(R.id.action_categoriesFragment_to_create_auction_graph, bundle)
        } else {
            homeViewModel.showLoginDialog()
        }
    }

}

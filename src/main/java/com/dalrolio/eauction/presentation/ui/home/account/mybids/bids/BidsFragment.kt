/*
 * Shows the user's bids of one kind, active or ended as set by the navigation argument, in a paged
 * grid driven by BidsViewModel's view state. onCreate clears and requests the first page before
 * any view exists, so onViewCreated only wires observers, the RecyclerView, pull-to-refresh and
 * the toolbar. Column span comes from the activity-scoped MyBidsViewModel, so every fragment of
 * the same activity that asks for it sees the same value. Tapping a bid opens the result screen
 * for finished states, or the detail graph otherwise.
 */
package com.dalrolio.eauction.presentation.ui.home.account.mybids.bids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentBidsBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.account.mybids.MyBidsViewModel
import com.dalrolio.eauction.presentation.ui.home.account.mybids.MyBidsViewState
import com.dalrolio.eauction.presentation.ui.home.auction.items.AuctionBidBigItem
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.BidViewModel
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.ui.widgets.EndlessRecyclerViewScrollListener
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class BidsFragment : BaseFragment<FragmentBidsBinding>() {

    private val TAG = this.javaClass.simpleName
    /**
     * Set from args in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var type: String

    /**
     * Scoped to this fragment, so each instance keeps its own bid list, while the three view
     * models below are scoped to the activity.
     */
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(BidsViewModel::class.java)
    }

    private val bidViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(BidViewModel::class.java)
    }

    private val myBidsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(MyBidsViewModel::class.java)
    }

    private val sharedFavouritesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(SharedFavouritesViewModel::class.java)
    }

    private val args: BidsFragmentArgs by navArgs()

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    companion object {
        const val TYPE_ACTIVE = "active"
        const val TYPE_ENDED = "ended"
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBidsBinding =
        FragmentBidsBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = args.type
        // Runs the same clear-then-page-"1" pair as pull-to-refresh, so the list always restarts
        // from its first page.
        viewModel.clearBids()
        viewModel.getMyBids(type, AuctionToggleType.AUCTIONS.key, "1")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewState()
        initBidsRv()

        binding.noResultTv.text = if (type == "active")
            Translation.myBids.noActiveBids else Translation.myBids.noEndedBids

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.clearBids()
            viewModel.getMyBids(type, AuctionToggleType.AUCTIONS.key, "1")
        }

        // Any type other than the two constants falls back to the active title.
        binding.bidsToolbar.title = when (type) {
            TYPE_ENDED -> Translation.myBids.endedBids
            TYPE_ACTIVE -> Translation.myBids.activeBids
            else -> Translation.myBids.activeBids
        }

        binding.bidsToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // findItem returns null when the menu lacks the item, hence the safe call.
        val saveWatchlistItem = binding.bidsToolbar.menu.findItem(R.id.saveWatchlistMenuItem)
        saveWatchlistItem?.isVisible = false

        // The grid item passes 1 and the list item passes 2; the span comes back through
        // myBidsViewModel.viewState into updateColSpan. Returning true consumes every click, even
        // for unmatched items.
        binding.bidsToolbar.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.searchResultGridView -> {
                    myBidsViewModel.togleColSpan(1)
                }
                R.id.searchResultListView -> {
                    myBidsViewModel.togleColSpan(2)
                }
            }
            true
        }
    }

    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            showBids(it)
            showErrorMessage(it)
            // Progress bar and swipe spinner both follow isLoading, so a refresh shows both.
            binding.bidsProgressBar.isVisible = it.isLoading
            binding.swipeRefreshLayout.isRefreshing = it.isLoading
        }

        myBidsViewModel.viewState.observe(viewLifecycleOwner) {
            updateColSpan(it)
        }
    }

    private fun updateColSpan(it: MyBidsViewState?) {
        // A null state falls back to one column. Items already built keep the isLargeView they got
        // in showBids until the next bids state rebuilds them.
        groupAdapter.setSpanCount(it?.resultsViewColSpan ?: 1)

        groupAdapter.notifyDataSetChanged()
    }

    private fun initBidsRv() {
        // Set before the layout manager is built so the grid starts at two columns until
        // myBidsViewModel emits.
        groupAdapter.setSpanCount(2)

        val layoutManager = GridLayoutManager(context, groupAdapter.spanCount)
        // Lets the adapter decide how many columns each item spans.
        layoutManager.spanSizeLookup = groupAdapter.spanSizeLookup
        layoutManager.spanCount = groupAdapter.spanCount

        binding.bidsRv.addItemDecoration(
            DefaultItemDecorator(
                resources.getDimensionPixelSize(R.dimen.margin_small),
                resources.getDimensionPixelSize(R.dimen.padding_exytralarge)
            )
        )

        binding.bidsRv.layoutManager = layoutManager
        binding.bidsRv.adapter = groupAdapter
        // Scroll position saved by the RecyclerView is restored only once the adapter has items,
        // not against the empty list shown before the first load.
        binding.bidsRv.adapter!!.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.bidsRv.addOnScrollListener(object : EndlessRecyclerViewScrollListener(binding.bidsRv.layoutManager as GridLayoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                // The listener's page number is ignored; passing null leaves the choice of the
                // next page to the view model.
                viewModel.getMyBids(type, AuctionToggleType.AUCTIONS.key, null)
            }
        })
    }

    private fun showBids(state: BidsViewState) {
        // Hidden while loading, so the empty message does not flash during the first fetch or a
        // refresh.
        binding.noResultTv.isVisible = state.bids.isEmpty() && !state.isLoading
        // Favourite state is read when items are built; every bids emission rebuilds all items
        // from the current state.
        val auctionsItems = state.bids.map { bid ->
            AuctionBidBigItem(
                auction = bid.auction,
                isWidthMatchParent = true,
                auctionClickListener = { auction, _, _ -> navigateToAuctionDetail(auction) },
                isFavorite = sharedFavouritesViewModel.isAuctionFavorite(bid.auction.id),
                isFeatured = false,
                favouriteToggle = { sharedFavouritesViewModel.toggleFavorite(it) },
                isLargeView = groupAdapter.spanCount == 2,
                upgradeClickListener = {},
                isOwnAuction = false
            )
        }
        // The adapter diffs the new list against the current one asynchronously instead of
        // replacing all items.
        groupAdapter.updateAsync(auctionsItems)
    }

    private fun navigateToAuctionDetail(auction: Auction) {
        // Finished states pass the auction through the activity-scoped BidViewModel, because the
        // result destination takes no argument; for example a BidLost auction goes there, while
        // any other state opens the detail graph with its id as a string.
        when (auction.bidState) {
            BidState.BidWon, BidState.BidLost,
            BidState.Ended, BidState.EndedEarly,
            BidState.Sold, BidState.Bought -> {
                bidViewModel.selectAuction(auction)
                findNavController().navigate(
                    BidsFragmentDirections
                        .actionBidsFragmentToAuctionResultFragment()
                )
            }
            else -> {
                findNavController().navigate(
                    BidsFragmentDirections
                        .actionBidsFragmentToAuctionDetailGraph(auction.id.toString())
                )
            }
        }
    }

    private fun showErrorMessage(state: BidsViewState) {
        // The view state is observed again on every loading change, so the error is passed through
        // consume before the shared error controller shows the dialog on the activity.
        state.viewError?.consume { viewError ->
            defaultErrorController.get().showErrorDialog(requireActivity(), viewError)
        }
    }
}

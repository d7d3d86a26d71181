/*
 * Shows the user's own auctions or sales for one status (active, pending or history), picked by
 * the navigation args, in a paged grid. onCreate requests page "1" unless the view model already
 * holds a result. After the enter animation the view state is observed: it drives the column span,
 * the progress bar, the item list, the empty text, one-shot error dialogs and a reload from page
 * "1" after an update. Scrolling near the end asks for more with a null page. Item clicks are
 * routed by key to accept calls, relisting, feature upgrades or a status-specific detail screen.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentYourItemsListBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auction.items.AuctionBidBigItem
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.BidViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.images.SelectAuctionImagesViewModel
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.ui.widgets.EndlessRecyclerViewScrollListener
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class YourItemsListFragment : BaseFragment<FragmentYourItemsListBinding>() {
    /**
     * Scoped to this fragment, so the list state lives and dies with this screen; the other view
     * models are activity-scoped so that values set here are still there on the screens navigated
     * to.
     */
    private val viewModel: YourItemsListViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(YourItemsListViewModel::class.java)
    }

    /**
     * Shared with the activity so that navigateToAuctionDetail can select an auction before it
     * opens the result screen, which then reads it from the same instance.
     */
    private val bidViewModel: BidViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(BidViewModel::class.java)
    }


    private val args: YourItemsListFragmentArgs by navArgs()
    /**
     * Held as a field, so it outlives the view; onDestroyView detaches it from the RecyclerView.
     * Its spanCount is read in showAuctions to choose the large or small item layout.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Receives the auction to relist in navigateToRelist before the relist graph opens.
     */
    private val imagesViewModel: SelectAuctionImagesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            SelectAuctionImagesViewModel::class.java
        )
    }

    private val sharedFavouritesViewModel: SharedFavouritesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            SharedFavouritesViewModel::class.java
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentYourItemsListBinding =
        FragmentYourItemsListBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model can outlive a recreated fragment, so a first page is requested only when
        // it has no search result yet; this keeps the loaded list from being fetched again.
        val viewState = viewModel.viewState.value
        if (viewState?.searchResult == null)
            viewModel.getUserAuctions(args.type.type, page = "1",saleType = args.saleType.key)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.auctionListToolbar.menu.findItem(R.id.saveWatchlistMenuItem)?.isVisible = false
        // The layout items pass a column span (1 or 2) to the view model. It reaches the adapter
        // through the observed state in updateColSpan, not directly, and every other menu item is
        // reported as handled without action.
        binding.auctionListToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.searchResultGridView -> {
                    viewModel.togleColSpan(1)
                    true
                }

                R.id.searchResultListView -> {
                    viewModel.togleColSpan(2)
                    true
                }

                else -> true
            }
        }
        binding.auctionListToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The title depends on both status and sale type, and ALL shares the auction wording.
        // Example: Pending with SALES gives the sales-requests text, while Pending with ALL gives
        // the auction-requests text.
        binding.auctionListToolbar.title = when (args.type) {
            YourAuctionType.Active -> {
                when (args.saleType) {
                    AuctionToggleType.ALL,
                    AuctionToggleType.AUCTIONS -> {
                        Translation.yourAuctions.activeAuctions
                    }

                    AuctionToggleType.SALES -> {
                        Translation.salesAuctionsInfo.activeSales
                    }
                }
            }

            YourAuctionType.Pending -> {
                when (args.saleType) {
                    AuctionToggleType.ALL,
                    AuctionToggleType.AUCTIONS -> {
                        Translation.yourAuctions.auctionRequests
                    }

                    AuctionToggleType.SALES -> {
                        Translation.salesAuctionsInfo.salesRequests
                    }
                }
            }

            YourAuctionType.History -> {
                when (args.saleType) {
                    AuctionToggleType.ALL,
                    AuctionToggleType.AUCTIONS -> {
                        Translation.yourAuctions.auctionHistory
                    }

                    AuctionToggleType.SALES -> {
                        Translation.salesAuctionsInfo.salesHistory
                    }
                }
            }

            else -> Translation.yourAuctions.activeAuctions
        }
        // Uses the same status and sale-type mapping as the title, choosing the text shown when
        // the list is empty.
        binding.noResultTv.text = when (args.type) {
            YourAuctionType.Active -> {
                when (args.saleType) {
                    AuctionToggleType.ALL,
                    AuctionToggleType.AUCTIONS -> {
                        Translation.yourAuctions.noActiveAuctions
                    }

                    AuctionToggleType.SALES -> {
                        Translation.yourAuctions.noActiveSales
                    }
                }
            }

            YourAuctionType.Pending -> {
                when (args.saleType) {
                    AuctionToggleType.ALL,
                    AuctionToggleType.AUCTIONS -> {
                        Translation.yourAuctions.noAuctionRequests
                    }

                    AuctionToggleType.SALES -> {
                        Translation.yourAuctions.noSalesRequests
                    }
                }
            }

            YourAuctionType.History -> {
                when (args.saleType) {
                    AuctionToggleType.ALL,
                    AuctionToggleType.AUCTIONS -> {
                        Translation.yourAuctions.noAuctionHistory
                    }

                    AuctionToggleType.SALES -> {
                        Translation.yourAuctions.noSalesHistory
                    }
                }
            }

            else -> Translation.yourAuctions.noActiveAuctions
        }
        initAuctionsRv()
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached first; otherwise the adapter
        // would keep a reference to the destroyed RecyclerView.
        binding.auctionRv.adapter = null
        super.onDestroyView()
    }

    override fun observeAfterAnimation() {
        super.observeAfterAnimation()
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and does not stack
        // when the view is recreated.
        viewModel.viewState.observe(viewLifecycleOwner) {
            updateColSpan(it)
            binding.yourAuctionsProgressBar.visibility = if (it.isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
            showAuctions(it)
            showErrorMessage(it)
            // consume lets each update event trigger at most one reload. A true value restarts
            // from page "1" so the list reflects the change, for example after accepting an
            // auction.
            it.updated.consume { updated ->
                if (updated) {
                    viewModel.getUserAuctions(args.type.type, page = "1", saleType = args.saleType.key)
                }
            }
        }
    }

    private fun updateColSpan(it: YourItemsListViewState?) {
        // Applied 100 ms later on a Handler bound to the current thread's looper. A null state
        // falls back to a span of 1, and notifyDataSetChanged makes every item re-measure with the
        // new span.
        Handler().postDelayed({
            groupAdapter.spanCount = it?.resultsViewColSpan ?: 1
            groupAdapter.notifyDataSetChanged()
        }, 100)
    }

    private fun initAuctionsRv() {
        // Starts at 2 columns. The GridLayoutManager takes the adapter's spanSizeLookup, so each
        // Groupie item decides how many of those columns it fills.
        groupAdapter.spanCount = 2
        val gridLayoutManager = GridLayoutManager(context, groupAdapter.spanCount).apply {
            spanSizeLookup = groupAdapter.spanSizeLookup
            spanCount = groupAdapter.spanCount
        }
        binding.auctionRv.addItemDecoration(
            DefaultItemDecorator(
                resources.getDimensionPixelSize(R.dimen.margin_small),
                resources.getDimensionPixelSize(R.dimen.padding_exytralarge)
            )
        )
        binding.auctionRv.layoutManager = gridLayoutManager
        binding.auctionRv.adapter = groupAdapter
        // Lets the scroll position be restored only once the adapter has items, because the list
        // is filled asynchronously after the view is created.
        binding.auctionRv.adapter!!.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.auctionRv.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(layoutManager = binding.auctionRv.layoutManager as GridLayoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                // The listener's page number is ignored; passing null leaves the view model to
                // work out the next page.
                viewModel.getUserAuctions(
                    args.type.type,
                    page = null, saleType = args.saleType.key
                )
            }
        })
    }

    private fun showAuctions(it: YourItemsListViewState) {
        // The empty text appears only when nothing is loading; an empty list during a fetch shows
        // just the progress bar.
        binding.noResultTv.visibility = if (it.auctions.isEmpty() && !it.isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
        groupAdapter.clear()
        val auctionsItems = it.auctions.map { auction ->
            AuctionBidBigItem(
                auction,
                true,
                { clickedAuction, key, _ ->
                    when (key) {
                        // AUCTIONS and SALES keys mean the owner accepted the item, the relist key
                        // opens relisting, and any other key opens the detail screen. The accept
                        // branches pass the mapped auction, while the other branches pass the
                        // clicked one.
                        AuctionToggleType.AUCTIONS.key -> {
                            acceptAuction(AuctionToggleType.AUCTIONS.key,auction)
                        }

                        AuctionToggleType.SALES.key -> {
                            acceptAuction(AuctionToggleType.SALES.key, auction)
                        }

                        YourAuctionType.OnClickRelist.type -> {
                            navigateToRelist(clickedAuction)
                        }

                        else -> {
                            navigateToAuctionDetail(clickedAuction)
                        }
                    }
                },
                sharedFavouritesViewModel.isAuctionFavorite(auction.id),
                false,
                { favoritedAuction ->
                    sharedFavouritesViewModel.toggleFavorite(favoritedAuction)
                }, isLargeView = groupAdapter.spanCount == 2,
                type = args.type.type,
                state = args.type.type,
                upgradeClickListener = {
                    navigateUpgradeFeature(
                        auction.auctionVehicleTypeId,
                        auction.featured,
                        auction.requestedBasicInpsectionReport,
                        auction.id.toString()
                    )
                },
                isOwnAuction = true
            )
        }
        // The adapter is cleared just before, so the async update compares against an empty list
        // and inserts every item.
        groupAdapter.updateAsync(auctionsItems)
    }

    private fun acceptAuction(key: String, auction: Auction) {
        // Any key other than AUCTIONS or SALES leaves this call without effect.
        when (key) {
            AuctionToggleType.AUCTIONS.key -> {
                viewModel.acceptAuction(auction.id)
            }

            AuctionToggleType.SALES.key -> {
                viewModel.acceptSale(auction.id)
            }
        }
    }

    private fun navigateToRelist(auction: Auction) {
        // Both live values of the activity-scoped view model are set before navigating, so the
        // relist graph can read the auction. The bundle adds the vehicle type, the id as a string
        // and a relist flag.
        imagesViewModel.auctionLiveList.value = auction
        imagesViewModel.auctionSingleLiveList.value = auction
        val bundle = Bundle().apply {
            putInt("type", auction.auctionVehicleTypeId)
            putString("auctionId", auction.id.toString())
            putBoolean("relist", true)
        }
        findNavController().navigate(R.id.relist_action_graph, bundle)
    }
    private fun navigateUpgradeFeature(catId: Int, featured: Boolean, inspectionReportBuy: Boolean, auctionId: String) {
        // The generated action takes the inspection-report flag before the featured flag, the
        // reverse of this method's parameter order.
        findNavController().navigate(
            YourItemsListFragmentDirections.actionYourAuctionListFragmentToUpgradeFeature(
                catId,
                inspectionReportBuy,
                featured,auctionId
            )
        )
    }

    private fun showErrorMessage(it: YourItemsListViewState) {
        // consume shows each error once, even though the same state can be delivered to the
        // observer again.
        it.viewError?.consume {
            defaultErrorController.get().showErrorDialog(
                requireActivity(),
                it
            )
        }
    }

    private fun navigateToAuctionDetail(auction: Auction) {
        // Active opens the detail graph with the id as a string, and Pending opens the
        // confirmation screen with the raw id. History first stores the auction in bidViewModel,
        // then opens the result screen with its bid state; any other type does nothing.
        when (args.type) {
            YourAuctionType.Active -> {
                findNavController().navigate(
                    YourItemsListFragmentDirections.actionYourAuctionListFragmentToAuctionDetailGraph(
                        auction.id.toString()
                    )
                )
            }

            YourAuctionType.Pending -> {
                findNavController().navigate(
                    YourItemsListFragmentDirections.actionYourAuctionListFragmentToNewAuctionConfirmFragment(
                        auction.id
                    )
                )
            }

            YourAuctionType.History -> {
                bidViewModel.selectAuction(auction)
                findNavController().navigate(
                    YourItemsListFragmentDirections.actionYourAuctionListFragmentToAuctionResultFragment(
                        auction.bidState
                    )
                )
            }
            else -> Unit
        }
    }
}

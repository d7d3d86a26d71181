/*
 * Lists a user's buy-now offers and bid auctions in one RecyclerView and routes taps to the detail
 * screen, the result screen or an offer withdrawal. Loading starts in onResume and on
 * swipe-to-refresh through viewModel.getBuyNowList, and results come back through two LiveData
 * streams observed against the view lifecycle. Both observers write into the same groupAdapter,
 * and each clears it before an asynchronous update, so the adapter holds whatever the last
 * emitting stream produced. The activity-scoped bidViewModel and sharedFavouritesViewModel carry
 * the selected auction and favourite state beyond this fragment.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.domain.entities.MyOffer
import com.dalrolio.eauction.domain.entities.MyOfferState
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentMyactivityBuyNowMenuBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.MyActivityFragmentDirections
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.MyActivityViewModel
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.MyActivityViewState
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.item.MyOfferItemView
import com.dalrolio.eauction.presentation.ui.home.account.mybids.bids.BidsFragmentDirections
import com.dalrolio.eauction.presentation.ui.home.auction.items.AuctionBidBigItem
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.BidViewModel
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class MyActivityBuyNowMenuFragment : BaseFragment<FragmentMyactivityBuyNowMenuBinding>() {

    /**
     * Scoped to this fragment, so its list state is not shared with other screens of the activity.
     */
    private val viewModel: MyActivityViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(MyActivityViewModel::class.java)
    }

    /**
     * Scoped to the activity, so an auction selected here is held by the activity rather than by
     * this fragment.
     */
    private val bidViewModel: BidViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(BidViewModel::class.java)
    }

    /**
     * Shared by showBids and updateOffersList, so the RecyclerView shows the content of whichever
     * observer ran last.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Replaced with a new list on each offers emission, so it only mirrors the most recent offers.
     */
    var offerListItemView = mutableListOf<MyOfferItemView>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentMyactivityBuyNowMenuBinding.inflate(inflater, container, false)

    private val sharedFavouritesViewModel: SharedFavouritesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SharedFavouritesViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
    }

    companion object {
        private const val ARG_TYPE = "type"

        /**
         * Puts the type string into the arguments bundle under ARG_TYPE, which Android keeps
         * across fragment recreation.
         */
        fun newInstance(type: String): MyActivityBuyNowMenuFragment {
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            val fragment = MyActivityBuyNowMenuFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        // Runs on every resume, including a return from a screen opened by a tap here, so the list
        // is reloaded each time.
        viewModel.getBuyNowList()
        super.onResume()
    }

    private fun initViews() {
        binding.myBuyNowRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Spaces rows by the margin_medium dimension converted to pixels.
            addItemDecoration(
                DefaultItemDecorator(
                    0,
                    resources.getDimensionPixelSize(com.dalrolio.eauction.presentation.R.dimen.margin_medium)
                )
            )
            adapter = groupAdapter
        }

        // A pull-to-refresh uses the same loading call as onResume.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getBuyNowList()
        }
    }

    private fun observeLiveDatas() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            showBids(viewState)
            showErrorMessage(viewState)
            // The progress bar follows isLoading on every state emission, independent of whether
            // bids or errors changed.
            binding.buyNowProgress.isVisible = viewState.isLoading
        }

        viewModel.myOffersList.observe(viewLifecycleOwner) { offers ->
            updateOffersList(offers)
        }
    }

    private fun showErrorMessage(viewState: MyActivityViewState) {
        // When viewError is null no dialog is shown; otherwise the error is handed to the
        // controller from defaultErrorController.
        viewState.viewError?.consume {
            val errorController = defaultErrorController.get()
            errorController.showErrorDialog(requireActivity(), it)
        }
    }

    private fun updateOffersList(offers: List<MyOffer>) {
        // Cleared first so earlier offers and any bid items from showBids are removed before the
        // new items arrive.
        groupAdapter.clear()

        offerListItemView = mutableListOf()
        for (offer in offers) {
            offerListItemView.add(
                MyOfferItemView(
                    offer,
                    viewModel::getAuction,
                    { offerClick ->
                        if (offerClick.state == MyOfferState.ACCEPTED) {
                            // Accepted offers open the auction detail with both the auction id and
                            // the offer id; if getAuction returns null for auctionVehicleId the
                            // tap does nothing.
                            viewModel.getAuction(offerClick.auctionVehicleId)?.let {
                                val action =
                                    MyActivityFragmentDirections.actionMyActivityFragmentToAuctionDetailGraph(
                                        it.id.toString(),
                                        offerClick.id.toString()
                                    )

                                findNavController().navigate(action)
                            }
                        } else if (offerClick.state == MyOfferState.COUNTER) {
                            // Counter offers navigate with the vehicle id only; a tap on an offer
                            // in any other state does nothing.
                            val action =
                                MyActivityFragmentDirections.actionMyActivityFragmentToAuctionDetailGraph(
                                    offerClick.auctionVehicleId.toString()
                                )

                            findNavController().navigate(action)
                        }
                    },
                    { offerClick ->
                        viewModel.withdrawOffer(offerClick.id)
                    }
                )
            )
        }

        // Gives the adapter a list object separate from the public offerListItemView field.
        val offerItemsList = mutableListOf<MyOfferItemView>()
        offerItemsList.addAll(offerListItemView)
        groupAdapter.updateAsync(offerItemsList)
    }

    private fun showBids(viewState: MyActivityViewState) {
        groupAdapter.clear()
        // Each bid's auction becomes one item; the favourite flag is read once here, so it
        // reflects the state at the time of this emission.
        val auctionsItems = viewState.bids.map {
            AuctionBidBigItem(it.auction, true, { auction, _, _ ->
                // Finished auctions open the result screen, others the auction detail
                val bidState = auction.bidState
                when (bidState) {
                    // These states mark a finished auction, which opens the result screen instead
                    // of the detail graph.
                    BidState.BidWon,
                    BidState.BidLost,
                    BidState.Ended,
                    BidState.EndedEarly,
                    BidState.Sold,
                    BidState.Bought -> {
                        // The auction is stored in the activity-scoped bidViewModel before
                        // navigating, so it is held there when the result fragment opens.
                        bidViewModel.selectAuction(auction)
                        findNavController().navigate(R.id.action_myActivityFragment_to_auctionResultFragment)
                    }
                    else -> {
                        // Auctions in any other state navigate by id string through the action
                        // defined on BidsFragmentDirections.
                        val action =
                            BidsFragmentDirections.actionBidsFragmentToAuctionDetailGraph(auction.id.toString())

                        findNavController().navigate(action)
                    }
                }
            },
                sharedFavouritesViewModel.isAuctionFavorite(it.auction.id),
                false
                , {
                    // Passes the callback's argument to the activity-scoped favourites view model
                    // to toggle its favourite state.
                    sharedFavouritesViewModel.toggleFavorite(it)
                }, 0,
                false,
                groupAdapter.spanCount == 2
                , false
                , "", ""
                , {
                }
                , false
                , false
            )
        }
        val auctionItemList = mutableListOf<AuctionBidBigItem>()
        auctionItemList.addAll(auctionsItems)
        // As with offers, a separate copy of the items is passed to updateAsync after the adapter
        // was cleared.
        groupAdapter.updateAsync(auctionItemList)
    }
}

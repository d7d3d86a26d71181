/*
 * Shows the user's active sales as a paged list and sends each entry to its offers, its detail
 * screen or an upgrade screen. onCreate asks for the first page only when the list view model has
 * no search result yet, and the scroll listener asks for later pages. Each view-state update
 * toggles the progress overlay, rebuilds the list when there are auctions, and passes any error to
 * the error dialog. An auction id from the arguments is kept in onResume and, once that auction
 * shows up in the state, its offers screen opens instead of the list being redrawn.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentActiveSalesListBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType
import com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourItemsListViewModel
import com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourItemsListViewState
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.ui.widgets.EndlessRecyclerViewScrollListener
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ActiveSalesListFragment : BaseFragment<FragmentActiveSalesListBinding>() {

    /**
     * Scoped to this fragment, so it holds this list's paging state and loaded auctions.
     */
    private val viewModel: YourItemsListViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            this,
            viewModelFactory
        )[YourItemsListViewModel::class.java]
    }

    /**
     * Scoped to the activity, so the auction stored by goToAuction is held in a view model that
     * does not belong to this fragment.
     */
    private val auctionOffersViewModel: ActiveSalesOffersViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[ActiveSalesOffersViewModel::class.java]
    }

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Id of an auction to open automatically. It is set in onResume and cleared once a loaded
     * auction matches it.
     */
    private var idFromArgs: String? = null
    private val args: ActiveSalesListFragmentArgs by navArgs()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentActiveSalesListBinding {
        return FragmentActiveSalesListBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips the request when a result is already held, so a retained view model is not asked
        // for page one again.
        if (viewModel.viewState.value?.searchResult == null)
            // The first page is asked for with "1", while onLoadMore passes null for the page.
            viewModel.getUserAuctions(YourAuctionType.Active.type, "1", AuctionToggleType.SALES.key)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
    }

    private fun initViews() {
        binding.activeSalesToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.salesListRv.addItemDecoration(
            DefaultItemDecorator(
                0,
                resources.getDimensionPixelSize(R.dimen.margin_medium)
            )
        )
        binding.salesListRv.layoutManager = LinearLayoutManager(requireContext())
        binding.salesListRv.adapter = groupAdapter
        // Holds back scroll-position restoration until the asynchronous update has put items in
        // the adapter.
        binding.salesListRv.adapter!!.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // The page and count supplied by the listener are ignored, and each call makes the same
        // request with a null page.
        binding.salesListRv.addOnScrollListener(object : EndlessRecyclerViewScrollListener(binding.salesListRv.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.getUserAuctions(
                    YourAuctionType.Active.type,
                    null,
                    AuctionToggleType.SALES.key
                )
            }
        })
    }

    private fun observeLiveDatas() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.progressLayout.progressLayout.isVisible = viewState.isLoading
            // An empty auction list leaves the adapter's current items in place instead of
            // clearing them.
            if (viewState.auctions.isNotEmpty())
                showAuctions(viewState)
            showErrorMessage(viewState)
        }
    }
    override fun onResume() {
        // A missing auctionId leaves any earlier pending id untouched.
        ActiveSalesListFragmentArgs.fromBundle(requireArguments()).auctionId?.let {
            idFromArgs = it
        }
        // Clear the arguments so the requested auction is opened only once
        requireArguments().clear()
        super.onResume()
    }
    private fun showAuctions(viewState: YourItemsListViewState?) {
        // When the pending id matches a loaded auction, it is cleared before navigating, so a
        // later state update cannot open it again. The list is not updated on that pass. With no
        // match, the id stays pending while more pages load.
        idFromArgs?.let {
            viewState?.auctions?.find { auction: Auction -> auction.id.toString() == it }?.let { auctionInfo ->
                idFromArgs = null
                goToAuction(auctionInfo)
                return
            }
        }
        // Builds one item per auction, in the order of the state, each wired to the offers,
        // upgrade and detail navigation.
        val items = mutableListOf<ActiveSalesItem>().apply {
            viewState?.auctions?.forEach { auction ->
                add(
                    ActiveSalesItem(
                        auction,
                        this@ActiveSalesListFragment::goToAuction,
                        { navigateUpgradeFeature(it.auctionVehicleTypeId, it.featured, it.requestedBasicInpsectionReport, it.id.toString()) },
                        this@ActiveSalesListFragment::goToAuctionDetail
                    )
                )
            }
        }
        // The diff against the current items is worked out asynchronously before the adapter is
        // updated.
        groupAdapter.updateAsync(items)
    }


    private fun navigateUpgradeFeature(catId: Int, featured: Boolean, inspectionReportBuy:Boolean,auctionId:String){
        // The generated action takes the inspection flag before the featured flag, which is the
        // reverse of this method's parameters.
        findNavController().navigate(
            ActiveSalesListFragmentDirections.actionActiveSaleListFragmentToUpgradeFeature(catId,inspectionReportBuy,featured,auctionId)
        )
    }
    private fun goToAuction(auction: Auction) {
        // The auction is stored before navigating, so it is already in the shared view model when
        // the offers screen is reached.
        auctionOffersViewModel.setAuction(auction)

        findNavController().navigate(
            ActiveSalesListFragmentDirections
                .actionActiveSalesListFragmentToActiveSalesOffersFragment()
        )
    }

    private fun goToAuctionDetail(auction: Auction) {
        findNavController().navigate(
            ActiveSalesListFragmentDirections
                .actionActiveSalesListFragmentToAuctionDetailGraph(auction.id.toString())
        )
    }

    private fun showErrorMessage(viewState: YourItemsListViewState) {
        viewState.viewError?.consume { viewError ->
            defaultErrorController.get()
                .showErrorDialog(requireActivity(), viewError)
        }
    }

}

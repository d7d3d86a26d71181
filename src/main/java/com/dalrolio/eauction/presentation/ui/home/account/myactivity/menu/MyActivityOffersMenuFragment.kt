/*
 * Shows the user's offers as a vertical list backed by a Groupie adapter, fed by
 * MyActivityViewModel. Once the view exists, the list is set up, LiveData observers are attached
 * and offers are requested; pull-to-refresh requests them again. Each offer-list emission rebuilds
 * every item, and each auction emission asks the current items to redraw their offer part. Taps on
 * an item go to the auction detail graph depending on the offer's state, and withdraw taps go back
 * to the view model.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.domain.entities.MyOfferState
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentMyactivityOffersMenuBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.MyActivityFragmentDirections
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.MyActivityViewModel
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.item.MyOfferItemView
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.dalrolio.eauction.domain.entities.MyOffer

class MyActivityOffersMenuFragment :
    BaseFragment<FragmentMyactivityOffersMenuBinding>() {

    /**
     * Resolved on first use and scoped to this fragment, using the viewModelFactory supplied by
     * BaseFragment.
     */
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(MyActivityViewModel::class.java)
    }
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Holds exactly the items last given to the adapter; the auctions observer walks this list, so
     * it must be replaced whenever the adapter content is rebuilt.
     */
    var list: MutableList<MyOfferItemView> = mutableListOf()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
            FragmentMyactivityOffersMenuBinding.inflate(inflater, parent, false)

    companion object {
        private const val ARG_TYPE = "type"

        // The type string goes into the arguments bundle under ARG_TYPE, so it is kept when the
        // system recreates the fragment.
        fun newInstance(type: String): MyActivityOffersMenuFragment {
            val args = Bundle().apply {
                putString(ARG_TYPE, type)
            }

            val fragment = MyActivityOffersMenuFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are set up before observers attach, because the observers write to binding and the
        // adapter.
        initViews()
        observeLiveDatas()
        viewModel.getMyOffers()
    }

    private fun initViews() {

        binding.myOffersRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.myOffersRv.addItemDecoration(
                DefaultItemDecorator(
                    0,
                    resources.getDimensionPixelSize(R.dimen.margin_medium)
                )
        )
        binding.myOffersRv.adapter = groupAdapter

        // Repeats the initial fetch; the spinner is switched off only by the isLoading flag in
        // viewState.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getMyOffers()
        }
    }

    private fun observeLiveDatas() {

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.swipeRefreshLayout.isRefreshing = state.isLoading
            state.viewError?.consume { defaultErrorController.get().showErrorDialog(requireActivity(), it) }
        }

        viewModel.myOffersList.observe(viewLifecycleOwner) { offersList ->
            updateOffersList(offersList)
        }

        // Auction data changed: let every offer item re-render its offer part
        viewModel.auctions.observe(viewLifecycleOwner) {
            list.forEach {
                // The payload makes Groupie do a partial rebind of each existing item instead of a
                // full one; items are not recreated.
                it.notifyChanged("INPUT_OFFER_UPDATE")
            }
        }
    }

    private fun updateOffersList(offersList: List<MyOffer>) {
        // The adapter is emptied and a fresh list built, so updateAsync diffs against an empty
        // adapter and every offer gets a new item.
        groupAdapter.clear()
        list = mutableListOf()
        offersList.forEach { offer ->
            list.add(
                    MyOfferItemView(
                            offer = offer,
                            updateListener = viewModel::getAuction,
                            actionCallback = { offer ->
                                if (offer.state == MyOfferState.ACCEPTED) {
                                    // For an accepted offer the auction is looked up by
                                    // auctionVehicleId; if the view model returns null, the tap
                                    // does nothing. On a hit, both the auction id and this offer's
                                    // id are passed on.
                                    viewModel.getAuction(offer.auctionVehicleId)
                                            ?.let {
                                                findNavController().navigate(
                                                        MyActivityFragmentDirections.actionMyActivityFragmentToAuctionDetailGraph(
                                                                auctionId = it.id.toString(),
                                                                auctionVehicleSaleOfferId = offer.id.toString()
                                                        )
                                                )
                                            }
                                } else if (offer.state == MyOfferState.COUNTER) {
                                    // For a counter offer there is no lookup: auctionVehicleId is
                                    // passed directly as the auction id. Offers in any other state
                                    // do not navigate.
                                    findNavController().navigate(
                                            MyActivityFragmentDirections.actionMyActivityFragmentToAuctionDetailGraph(
                                                    auctionId = offer.auctionVehicleId.toString()
                                            )
                                    )
                                }
                            },
                            withdrawCallback = { offer ->
                                viewModel.withdrawOffer(offer.id)
                            }
                    )
            )
        }

        // Groupie computes the diff off the main thread and then applies it to the RecyclerView.
        groupAdapter.updateAsync(list)
    }
}

/*
 * Shows an upcoming live auction and lets the user join it or pay to register. When the view is
 * created, it asks GoLiveViewModel to load the auction for the navigation argument id, then
 * redraws the title, image, favourite-lot count and a horizontal lot list each time liveAuction
 * emits. The join button sends registered users to the live room by deep link. For everyone else
 * it opens a payment choice sheet. Choosing card stores a payload in TopUpCardViewModel, which is
 * scoped to the activity, and then navigates to the payments graph.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.golivenotification

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentGoLiveBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PageType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PaymentType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpPayload
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.build
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment
import com.dalrolio.eauction.presentation.ui.home.liveauction.items.AuctionGoLiveLotItem
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.dp

class GoLiveFragment : BaseFragment<FragmentGoLiveBinding>() {

    /**
     * Scoped to the activity, not the fragment, so other fragments of the same activity that use
     * this factory get the same instance and the auction it has loaded.
     */
    private val viewModel: GoLiveViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[GoLiveViewModel::class.java]
    }
    /**
     * Also activity-scoped, so the payload written in showPaymentOptions stays on an instance that
     * outlives this fragment's view.
     */
    internal val topUpCardViewModel: TopUpCardViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[TopUpCardViewModel::class.java]
    }

    /**
     * Created once per fragment instance, so it can still hold groups from an earlier view when
     * the view is rebuilt.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    private val args: GoLiveFragmentArgs by navArgs()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGoLiveBinding =
        FragmentGoLiveBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested on every view creation, including when the user returns from the
        // back stack.
        viewModel.getUpcomingAuctionData(args.liveAuctionId.toLong())
        initViews()
        observeLiveDatas()
    }

    private fun initViews() {
        // Drops any groups left over from a previous view before the adapter is attached to the
        // new RecyclerView.
        groupAdapter.clear()
        binding.lotItemRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.lotItemRv.addItemDecoration(EqualSpacingItemDecoration(8.dp))
        binding.lotItemRv.adapter = groupAdapter

        binding.closeIv.setOnClickListener {
            findNavController().navigateUp()
        }

        // Reads the auction at click time. If it is null, the registered check fails and the else
        // branch returns early, so the click does nothing.
        binding.joinLiveAuctionBtn.setOnClickListener {
            if(viewModel.liveAuction.value?.isUserRegistered == true)
                findNavController().navigate(Uri.parse("mazadak://live-auction/${viewModel.liveAuction.value?.id}"))
            else {
                // Both the fee and the id must be present. If either is null, the click is
                // ignored.
                val fee = viewModel.liveAuction.value?.registrationFee ?: return@setOnClickListener
                val auctionId = viewModel.liveAuction.value?.id ?: return@setOnClickListener
                showPaymentOptions(fee, auctionId.toInt())
            }
        }
    }

    private fun observeLiveDatas() {
        // Each state sets the progress overlay from isLoading. If an error is present, it goes
        // through consume, which runs the error dialog.
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.progressLayout.progressLayout.isVisible = it.isLoading
            it.viewError?.consume { error ->
                defaultErrorController.get().showErrorDialog(requireActivity(), error)
            }
        }
        viewModel.liveAuction.observe(viewLifecycleOwner) {
            // The non-null assertion means a null emission from liveAuction throws here.
            displayAuction(it!!)
        }

    }

    private fun displayAuction(auction: AuctionRoom) {
        // Counts the lots marked isFavourite, and null lotData counts as 0. For example, lots
        // flagged [true, false, true] give 2.
        var favouriteLotCount = 0
        auction.lotData?.let { lotList ->
            for (lot in lotList) {
                if (lot.isFavourite) {
                    favouriteLotCount++
                }
            }
        }
        // The label follows the same isUserRegistered check as the click handler in initViews.
        if (auction.isUserRegistered)
            binding.joinLiveAuctionBtn.text = Translation.liveAuction.joinLiveAuction
        else
            binding.joinLiveAuctionBtn.text = Translation.liveAuction.registerNow
        binding.titleTv.text = auction.title
        // The loader image is hidden on success and on error. On failure, the error drawable is
        // shown instead.
        Picasso.get()
            .load(auction.path)
            .error(R.drawable.ic_your_auctions)
            .fit()
            .centerCrop()
            .into(binding.mainImg, object : Callback {
                override fun onSuccess() {
                    binding.imageLoaderIv.visibility = View.GONE
                }

                override fun onError(e: java.lang.Exception?) {
                    binding.imageLoaderIv.visibility = View.GONE
                }

            })
        // Replaces the {lot_fav_number} placeholder with the count. With 2 favourites,
        // "{lot_fav_number} lots" becomes "2 lots".
        binding.subscribeLotTv.text =
            Translation.liveAuction.subscribedLots.replace("{lot_fav_number}", favouriteLotCount.toString())
        // Null lotData becomes an empty list, which empties the adapter. updateAsync works out the
        // diff asynchronously.
        val lotData = auction.lotData?.map { AuctionGoLiveLotItem(it) }
        val items = mutableListOf<AuctionGoLiveLotItem>()
        lotData?.let { items.addAll(it) }
        groupAdapter.updateAsync(items)
    }

    private fun showPaymentOptions(price: Double, liveAuctionId: Int) {
        // The listener is attached after show(). The sheet uses the LIVE_AUCTION type key as its
        // fragment tag.
        val paymentFragment = TopUpChoiceBottomSheetDialogFragment.newInstance(true, false, false)
        paymentFragment.show(childFragmentManager, TopUpType.LIVE_AUCTION.key)
        paymentFragment.setListener(object :
            TopUpChoiceBottomSheetDialogFragment.CallbackListener {
            // Only the card choice does anything; all other choices are ignored.
            override fun selectChoice(type: TopUpChoiceBottomSheetDialogFragment.CallbackType) {
                val payload = TopUpPayload(TopUpType.LIVE_AUCTION)
                when (type) {
                    TopUpChoiceBottomSheetDialogFragment.CallbackType.Card -> {
                        val payloadV2 =
                            payload.build(PaymentType.CARD, price, liveAuctionId = liveAuctionId)
                        // Set before navigating, so the payload is already in the activity-scoped
                        // view model when the payments graph opens.
                        topUpCardViewModel.payload = payloadV2
                        val bundle = Bundle()
                        // Tells the payments graph, under the FROM_PAGE key, that it was opened
                        // from the live landing page.
                        bundle.putString(PageType.FROM_PAGE.key,PageType.LIVE_LANDING.key)
                        findNavController().navigate(R.id.payments_graph, bundle)
                    }
                    else -> {
                    }
                }
            }
        })
    }

}

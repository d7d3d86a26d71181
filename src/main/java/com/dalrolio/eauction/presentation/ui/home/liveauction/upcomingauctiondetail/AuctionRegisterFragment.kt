/*
 * Shows an upcoming live auction's details and lots, and offers three actions: start registration,
 * open a lot, or open a support chat. When the view is created, the fragment asks the
 * activity-scoped view model to load the auction by its navigation argument. It then wires the
 * views and observes two streams. viewState drives the progress overlay, one-shot chat navigation
 * and error dialogs, while liveAuction drives the header, register button, image and lot list.
 * Before it navigates to the payment or lot screens, it writes the chosen auction and its id into
 * the shared view model.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.entities.LiveAuctionStateType
import com.dalrolio.eauction.domain.extensions.formatDefaultDateTime
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionRegisterBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.liveauction.items.AuctionLotItem
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.ui.widgets.SingleInputDialogFragment
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dk.nodes.nstack.kotlin.util.extensions.dp

class AuctionRegisterFragment : BaseFragment<FragmentAuctionRegisterBinding>() {

    // Shared with the activity so the follow-up register and lot screens see the same state
    private val viewModel: AuctionRegisterViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AuctionRegisterViewModel::class.java)
    }
    /**
     * Created once per fragment instance, so it can outlive a view; initViews clears it before
     * attaching it to the current RecyclerView.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    private val args: AuctionRegisterFragmentArgs by navArgs()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAuctionRegisterBinding =
        FragmentAuctionRegisterBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so the auction is
        // requested again each time; the argument is converted with toLong for the call.
        viewModel.getUpcomingAuctionData(args.liveAuctionId.toLong())
        initViews()
        observeLiveDatas()
    }

    private fun initViews() {
        groupAdapter.clear()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.lotItemRv.layoutManager = layoutManager
        binding.lotItemRv.addItemDecoration(EqualSpacingItemDecoration(10.dp))

        binding.lotItemRv.adapter = groupAdapter

        // Placeholder title until displayUpcomingAuction overwrites it with the registered or
        // register text once data arrives.
        binding.registerToolbar.title = Translation.liveAuction.register
        binding.registerToolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.registerNowBtn.setOnClickListener {
            AnalyticsHelper.logLiveAuction(
                AnalyticsHelper.LiveAuctionActions.REGISTER_START,
                args.liveAuctionId
            )
            // Stores the loaded room's id, not the navigation argument, in shared state; if
            // liveAuction has not emitted yet this writes null, while the direction below still
            // carries args.liveAuctionId.
            viewModel.liveAuctionId.value = viewModel.liveAuction.value?.id
            val direction =
                AuctionRegisterFragmentDirections.actionAuctionRegisterFragmentToAuctionRegisterPaymentDisplayFragment(
                    args.liveAuctionId
                )
            findNavController().navigate(direction)
        }

        binding.chatFab.setOnClickListener { _ ->
            val singleInputDialogFragment = SingleInputDialogFragment.newInstance(
                Translation.support.chatWithUs,
                null,
                Translation.defaultSection.helpAskMessage
            )
            singleInputDialogFragment.show(
                childFragmentManager,
                TopUpType.INSPECTION_REPORT_BUYER.key
            )
            // The listener is attached after show(); only a non-null input logs the chat start and
            // asks the view model to create the chat, so a null input starts nothing.
            singleInputDialogFragment.setListener(object :
                SingleInputDialogFragment.CallbackListener {
                override fun onInputCallback(input: String?) {
                    input?.let { message ->
                        AnalyticsHelper.logSupportChatStarted()
                        viewModel.initChatMessages(message)
                    }
                }
            })
        }
    }

    private fun observeLiveDatas() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.progressLayout.progressLayout.isVisible = viewState.isLoading
            // consume runs the block only for an event not yet handled; the view model's chat init
            // is cleared before navigating, and the chat id travels as a string under the "chatId"
            // key.
            viewState.chatData.consume { chatInit ->
                viewModel.clearChatInit()
                val bundle = bundleOf(
                    "chatId" to chatInit.id
                        .toString()
                )

                findNavController().navigate(
                    R.id.action_auctionRegisterFragment_to_chatMessageFragment,
                    bundle
                )
            }
            viewState.viewError.consume {
                // Errors are shown through the injected error controller, anchored to the hosting
                // activity rather than this fragment.
                defaultErrorController.get().showErrorDialog(requireActivity(), it)
            }
        }
        // Each emission re-renders the whole screen: title, button, text, image and the lot list.
        viewModel.liveAuction.observe(viewLifecycleOwner) { auctionRoom ->
            displayUpcomingAuction(auctionRoom)
        }
    }

    private fun displayUpcomingAuction(auctionRoom: AuctionRoom) {
        // A registered user never sees the button, whatever the state. An unregistered user sees
        // it only for the UPCOMING or IN_PROGRESS keys; any other state shows the register title
        // but no button.
        if (auctionRoom.isUserRegistered) {
            binding.registerNowBtn.isVisible = false
            binding.registerToolbar.title = Translation.liveAuction.registered
        } else {
            binding.registerToolbar.title = Translation.liveAuction.register
            if (auctionRoom.state == LiveAuctionStateType.UPCOMING.key || auctionRoom.state == LiveAuctionStateType.IN_PROGRESS.key) {
                binding.registerNowBtn.isVisible = true
            } else {
                binding.registerNowBtn.isVisible = false
            }
        }

        val cityName = auctionRoom.city?.name
        val formattedDate = auctionRoom.startAt?.formatDefaultDateTime()
        // With a city this gives "<date> | <city>", or only the city when startAt is null; without
        // one, only the formatted date, which is null when startAt is null.
        val auctionDate = cityName?.let {
            if (formattedDate != null) "$formattedDate | $it" else it
        } ?: formattedDate

        binding.startAuctionTv.text = auctionDate
        binding.titleTv.text = auctionRoom.title
        binding.descriptionTv.text = auctionRoom.description


        // The image comes from path, with ic_your_auctions as the error fallback; imageLoaderIv is
        // hidden on both success and error so it never stays visible after the load ends.
        Picasso.get()
            .load(auctionRoom.path)
            .error(R.drawable.ic_your_auctions)
            .fit()
            .centerCrop()
            .into(binding.auctionIv, object : Callback {
                override fun onSuccess() {
                    binding.imageLoaderIv.isVisible = false
                }

                override fun onError(e: java.lang.Exception?) {
                    binding.imageLoaderIv.isVisible = false
                }
            })

        // Each lot becomes an AuctionLotItem whose click opens that lot's detail; a null lotData
        // becomes an empty list, so the adapter drops any lots shown before.
        val lotItems =
            auctionRoom.lotData?.map { auction ->
                AuctionLotItem(
                    auction = auction,
                    lotDetailClickListener = {
                        navigateToLotDetail(auction = it)
                    }
                )
            }
        groupAdapter.updateAsync(lotItems.orEmpty())
    }

    private fun navigateToLotDetail(auction: Auction) {
        // The lot detail action passes no arguments, so the target screen depends on these two
        // shared values being set first; liveAuctionId is null if the room has not loaded.
        viewModel.auction.value = auction
        viewModel.liveAuctionId.value = viewModel.liveAuction.value?.id
        findNavController().navigate(R.id.action_auctionRegisterFragment_to_lotDetailFragment)
    }
}

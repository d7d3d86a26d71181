/*
 * Shows the screen that completes an auction registration: bidder number, attendee count, bidder
 * name, wallet deposit, and the auction's image, title, date and description. onViewCreated first
 * wires the click handlers and the observers on the activity-scoped AuctionRegisterViewModel, then
 * requests the user, the deposit and, if an id is known, the auction. Each auction value that
 * arrives is rendered and followed by a call to completeRegistration. A deposit under 1000 offers
 * a wallet top-up. Picking card writes a payload into TopUpCardViewModel and opens the payments
 * graph.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.domain.extensions.formatDefaultDateTime
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionRegisterCompleteBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PageType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PaymentType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpPayload
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.build
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment
import com.dalrolio.eauction.presentation.util.consume

import java.util.Locale

class AuctionRegisterCompleteFragment : BaseFragment<FragmentAuctionRegisterCompleteBinding>() {
    /**
     * Scoped to the activity rather than this fragment, so it is the same instance other fragments
     * of the activity get, which is why liveAuctionId may already hold a value here.
     */
    private val viewModel: AuctionRegisterViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AuctionRegisterViewModel::class.java)
    }

    /**
     * Activity-scoped as well, so the payload written before navigating stays in the instance
     * shared across the activity's fragments.
     */
    private val topUpCardViewModel: TopUpCardViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(TopUpCardViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAuctionRegisterCompleteBinding =
        FragmentAuctionRegisterCompleteBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
        viewModel.getUser()
        viewModel.getUserDeposit()

        // A null id means no auction request is made from here.
        viewModel.liveAuctionId.value?.let {
            viewModel.getUpcomingAuctionData(it)
        }
    }

    private fun initViews() {
        // Pops up to and including live_auction_graph, so the registration screens leave the back
        // stack and Back does not return to them.
        binding.doneBtn.setOnClickListener {
            //navigate to live landing fragment
            findNavController().navigate(
                R.id.liveLandingFragment,
                null,
                NavOptions.Builder().setPopUpTo(R.id.live_auction_graph, true).build()
            )
        }

        binding.topUpIconIv.setOnClickListener {
            AnalyticsHelper.logClick(AnalyticsHelper.ClickActions.WALLET_TOP_UP_BUTTON)
            showPaymentOptions()
        }
    }

    private fun observeLiveDatas() {
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            binding.progressLayout.progressLayout.isVisible = state.isLoading
            // Progress and content are shown exclusively. For example, isLoading = true shows only
            // the progress layout.
            binding.contentGroup.isVisible = !state.isLoading
            showErrorMessage(state)
        })
        viewModel.registerAuction.observe(viewLifecycleOwner, Observer {
            // The safe calls yield null for a null value, and toString() on that null shows the
            // text "null" in both views.
            binding.bidderNumberTv.text = it?.bidderNumber.toString()
            binding.attendanceTv.text = it?.attendeesQuantity.toString()
        })

        viewModel.liveAuction.observe(viewLifecycleOwner, Observer { upcomingAuction ->
            displayUpcomingAuction(upcomingAuction)
            // LiveData redelivers its latest value to a new observer, so recreating the view calls
            // completeRegistration again.
            viewModel.completeRegistration()
        })

        viewModel.user.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.bidderNameTv.text = it.firstName + " " + it.lastName
            }
        })

        viewModel.deposit.observe(viewLifecycleOwner, Observer { deposit ->
            deposit?.let {
                binding.depositTv.text = it.currency + " " + it.currentBalance.format()
                // The threshold is compared with the raw balance. For example, 999.5 shows the
                // dialog and 1000 does not, and every qualifying emission shows it again.
                if (deposit.currentBalance < 1000) {
                    // Button labels are upper-cased using the device's default locale.
                    val yes = Translation.defaultSection.yes.toUpperCase(Locale.getDefault())
                    val no = Translation.defaultSection.no.toUpperCase(Locale.getDefault())
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(Translation.wallet.topupNowQuestion)
                        .setPositiveButton(yes) { _, _ ->
                            showPaymentOptions()
                        }
                        .setNegativeButton(no) { _, _ -> }
                        .show()
                }
            }
        })
    }


    private fun displayUpcomingAuction(liveAuction: AuctionRoom) {
        // If loading fails, Picasso shows the fallback drawable. Both callbacks hide the loader,
        // so the spinner goes away whether or not the image loads.
        Picasso.get().load(liveAuction.path).error(R.drawable.ic_your_auctions).fit().centerCrop()
            .into(binding.imageIv, object: Callback {
                override fun onSuccess() {
                    binding.imageLoaderIv.visibility = View.GONE
                }

                override fun onError(e: Exception?) {
                    binding.imageLoaderIv.visibility = View.GONE
                }
            })
        binding.auctionNameTv.text = liveAuction.title
        // A null startAt sets null text, which a TextView shows as empty.
        binding.dateTv.text = liveAuction.startAt?.formatDefaultDateTime()
        binding.descriptionTv.text = liveAuction.description
    }

    private fun showErrorMessage(state: AuctionRegisterViewState) {
        state.viewError?.consume {
            defaultErrorController.get().showErrorDialog(requireActivity(), it)
        }
    }

    private fun showPaymentOptions() {
        // The listener is assigned right after show(). Because show() commits its transaction
        // asynchronously, it is already set before the user can make a choice.
        val dialog = TopUpChoiceBottomSheetDialogFragment.newInstance(true, true, false)
            .apply {
                show(this@AuctionRegisterCompleteFragment.childFragmentManager, TopUpType.WALLET.key)
                listener = object: TopUpChoiceBottomSheetDialogFragment.CallbackListener {
                    override fun selectChoice(type: TopUpChoiceBottomSheetDialogFragment.CallbackType) {
                        // Only Card is handled. Any other choice leaves the sheet's selection
                        // without effect here.
                        val payload = TopUpPayload(TopUpType.WALLET)

                        when(type) {
                            TopUpChoiceBottomSheetDialogFragment.CallbackType.Card -> {
                                // The payload is built with an amount of 0.0.
                                topUpCardViewModel.payload = payload.build(PaymentType.CARD, 0.0)
                                // The outer fragment's NavController is used on purpose, since an
                                // unqualified call would resolve from the bottom sheet. The bundle
                                // carries LIVE_REGISTER_COMPLETE under the FROM_PAGE key.
                                this@AuctionRegisterCompleteFragment.findNavController().navigate(R.id.payments_graph, bundleOf(PageType.FROM_PAGE.key to PageType.LIVE_REGISTER_COMPLETE.key))
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
    }


}

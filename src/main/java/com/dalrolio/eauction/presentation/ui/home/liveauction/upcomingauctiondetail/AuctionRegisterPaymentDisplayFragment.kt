/*
 * Shows the registration screen for an upcoming live auction and takes the user through payment.
 * The auction id from the navigation arguments is loaded into an activity-scoped
 * AuctionRegisterViewModel, and each auction it emits is rendered as the image, venue, time, title
 * and fee. Continue goes straight to the completion screen when the fee is missing or not above
 * zero. Otherwise it opens a top-up choice sheet, and picking card stores a payload in the
 * activity-scoped TopUpCardViewModel and opens the payments graph. When that view model reports
 * success, it is reset and the completion screen is shown.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.extensions.formatDefaultDateTime
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionRegisterPaymentBinding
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

class AuctionRegisterPaymentDisplayFragment :
    BaseFragment<FragmentAuctionRegisterPaymentBinding>() {

    // Shared with the activity so the registration state survives across the flow
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(AuctionRegisterViewModel::class.java)
    }

    /**
     * Activity-scoped like viewModel, so the payload written in showPaymentOptions and the
     * paymentSuccess observed here belong to one instance shared with the payment screens.
     */
    private val topUpCardViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(TopUpCardViewModel::class.java)
    }

    private val args: AuctionRegisterPaymentDisplayFragmentArgs by navArgs()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAuctionRegisterPaymentBinding =
        FragmentAuctionRegisterPaymentBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // liveAuctionId is optional, and when it is absent no load is requested here. Loading
        // starts before the observers attach, and LiveData still hands them the latest value once
        // they do.
        args.liveAuctionId?.let { id ->
            viewModel.getUpcomingAuctionData(id.toLong())
        }
        initViews()
        observeLiveDatas()
    }

    //region init views
    private fun initViews() {
        binding.apply {
            registerToolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            // A null onSite counts as false, so the second button starts checked. Both buttons are
            // set before the change listener below is attached, so this setup does not call
            // setAttendance.
            radioButtonTrue.isChecked = (viewModel.onSite.value ?: false) == true
            radioButtonFalse.isChecked = (viewModel.onSite.value ?: false) == false

            // The listener ignores its arguments and reads radioButtonTrue, so attendance is
            // recorded as true only while that button is selected.
            radioGroup.setOnCheckedChangeListener { _, _ ->
                viewModel.setAttendance(radioButtonTrue.isChecked)
            }

            continueBtn.setOnClickListener {
                // Nothing to register for until the auction has loaded.
                if (viewModel.liveAuction.value == null) return@setOnClickListener
                // A null fee counts as free. For example, a fee of null or 0.0 completes
                // registration at once, while a fee of 25.0 opens the payment sheet with amount
                // 25.0 and the auction id converted to Int.
                if ((viewModel.liveAuction.value?.registrationFee ?: 0.0) <= 0.0)
                    showComplete()
                else {
                    showPaymentOptions(
                        viewModel.liveAuction.value?.registrationFee!!,
                        viewModel.liveAuction.value?.id!!.toInt()
                    )
                }
            }
        }
    }
    //endregion

    //region observers
    private fun observeLiveDatas() {
        // Loading shows the progress overlay and hides the content group, and the reverse happens
        // once loading ends.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.apply {
                progressLayout.progressLayout.visibility =
                    if (viewState.isLoading) View.VISIBLE else View.GONE
                contentGroup.visibility =
                    if (viewState.isLoading) View.GONE else View.VISIBLE
            }
        }
        // Each emission of the auction re-renders every field of the screen.
        viewModel.liveAuction.observe(viewLifecycleOwner) {
            displayUpcomingAuction(it!!)
        }
        // Only a true value acts; false is passed through handlePaymentSuccess without effect.
        topUpCardViewModel.paymentSuccess.observe(viewLifecycleOwner) {
            handlePaymentSuccess(it!!)
        }
    }

    private fun handlePaymentSuccess(success: Boolean) {
        if (success) {
            // The shared instance outlives this view, so it is reset before navigating away to the
            // completion screen.
            topUpCardViewModel.reset()
            showComplete()
        }
    }
    //endregion

    private fun showComplete() {
        // The completion screen receives the auction id as a string.
        val directions = AuctionRegisterPaymentDisplayFragmentDirections
            .actionAuctionRegisterPaymentDisplayFragmentToAuctionRegisterCompleteFragment(
                viewModel.liveAuction.value?.id!!.toString()
            )
        findNavController().navigate(directions)
    }

    //region auction display
    private fun displayUpcomingAuction(auctionItem: AuctionRoom) {
        // The loader image is hidden in both callbacks, so it disappears whether the picture loads
        // or falls back to the error drawable.
        Picasso.get()
            .load(auctionItem.path)
            .error(R.drawable.ic_your_auctions)
            .fit()
            .centerCrop()
            .into(binding.imageIv, object : Callback {
                override fun onSuccess() {
                    binding.imageLoaderIv.visibility = View.GONE
                }

                override fun onError(e: Exception?) {
                    binding.imageLoaderIv.visibility = View.GONE
                }
            })

        binding.radioButtonTrue.text = auctionItem.venue
        // Only an empty venue hides the on-site option. A null venue gives isEmpty() == null,
        // which is not true, so the button stays visible.
        binding.radioButtonTrue.visibility = if (auctionItem.venue?.isEmpty() == true) View.GONE else View.VISIBLE

        // Without a city name only the formatted start time is shown; without a start time, only the
        // city.
        binding.featuredTv.text = (if (auctionItem.city?.name != null)
            auctionItem.startAt?.let { "${it.formatDefaultDateTime()} | ${auctionItem.city?.name}" } ?: auctionItem.city?.name
        else
            auctionItem.startAt?.formatDefaultDateTime())
        binding.registerTitleTv.text = auctionItem.title
        binding.registerSubTitleTv.text = auctionItem.description
        // The price label joins the currency code and the fee as a Double, for example "DKK 25.0".
        binding.registerPriceTv.text = "${auctionItem.currencyCode} ${auctionItem.registrationFee}"
        binding.totalAmountTv.text = "${auctionItem.registrationFee}"
        // The no-fees notice and the fee block use the same free test as the continue button, so
        // exactly one of them is visible.
        binding.noFeesTv.visibility =
            if ((auctionItem.registrationFee ?: 0.0) <= 0.0) View.VISIBLE else View.GONE
        binding.feesCl.visibility =
            if ((auctionItem.registrationFee ?: 0.0) <= 0.0) View.GONE else View.VISIBLE

        // The label matches the branch the continue button takes: register now when free, continue
        // to payment otherwise.
        binding.continueBtn.text =
            if ((auctionItem.registrationFee ?: 0.0) <= 0.0) Translation.liveAuction.registerNow else Translation.endedAuction.continueToPayment
    }
    //endregion

    //region payment
    private fun showPaymentOptions(amount: Double, liveAuctionId: Int) {
        // The sheet is shown under the LIVE_AUCTION key as its tag, and its listener is attached
        // right after show.
        val topUpChoiceBottomSheetDialogFragment =
            TopUpChoiceBottomSheetDialogFragment.newInstance(true, false, false)
        topUpChoiceBottomSheetDialogFragment.show(
            childFragmentManager,
            TopUpType.LIVE_AUCTION.key
        )
        topUpChoiceBottomSheetDialogFragment
            .setListener(object : TopUpChoiceBottomSheetDialogFragment.CallbackListener {
                override fun selectChoice(type: TopUpChoiceBottomSheetDialogFragment.CallbackType) {
                    // Only the card choice acts. Every other callback type falls into the empty
                    // else branch and does nothing.
                    val topUpPayload = TopUpPayload(TopUpType.LIVE_AUCTION)
                    when (type) {
                        TopUpChoiceBottomSheetDialogFragment.CallbackType.Card -> {
                            // The payload carries the fee as the amount and the auction id, with
                            // the remaining arguments left null.
                            topUpCardViewModel.payload =
                                topUpPayload.build(PaymentType.CARD, amount, null, null, null, null, liveAuctionId)
                            // FROM_PAGE marks live registration as the origin when the payments
                            // graph is entered.
                            findNavController().navigate(
                                R.id.payments_graph,
                                bundleOf(PageType.FROM_PAGE.key to PageType.LIVE_REGISTER.key)
                            )
                        }
                        else -> {
                        }
                    }
                }
            })
    }

    //endregion
}

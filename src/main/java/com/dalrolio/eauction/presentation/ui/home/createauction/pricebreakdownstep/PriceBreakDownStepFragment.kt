/*
 * Shows the fee breakdown for a new auction and sends the user either straight to the terms step
 * or through a payment choice first. On creation it asks PriceBreakDownStepViewModel for prices,
 * using either the step-wizard input or the create-flow details, depending on which nav graph
 * hosts the fragment. Each view-state emission fills the fee rows and the total, sets the next
 * button label, drives the loading overlay and shows errors. When the total is above zero, a
 * bottom sheet offers card, STC_PAY or IBAN; the payload goes on the activity-scoped
 * TopUpCardViewModel, and a later paymentSuccess of true continues to the terms step.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdownstep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.domain.entities.PriceBreakDown
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentPriceBreakDownStepBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PaymentType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpPayload
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.build
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.ui.home.newauction.NewAuctionViewModel
import com.dalrolio.eauction.presentation.util.consume

class PriceBreakDownStepFragment : BaseFragment<FragmentPriceBreakDownStepBinding>() {
    /**
     * Every view model here is fetched from the activity's ViewModelProvider, so the payload and
     * paymentSuccess are shared with the payment screens this fragment navigates to.
     */
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[PriceBreakDownStepViewModel::class.java]
    }
    private val createAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[CreateAuctionViewModel::class.java]
    }

    private val detailsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[AuctionDetailsGeneralViewModel::class.java]
    }
    private val newAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[NewAuctionViewModel::class.java]
    }
    private val topUpCardViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[TopUpCardViewModel::class.java]
    }
    /**
     * Starts true, and handlePriceBreakDownToggle reads it before flipping it, so the first tap
     * hides the inspection and VAT rows and the second tap shows them again.
     */
    var isPriceBarOpen = true

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPriceBreakDownStepBinding {
        return FragmentPriceBreakDownStepBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // reset is also called in continueToNextStep, so each visit to this step starts from the
        // view model's reset state.
        topUpCardViewModel.reset()
        // In the step wizard the prices are its answers' (cars, as it lists them); in the create
        // flow the details', falling back to category id 1 when no category has been chosen yet.
        if (findNavController().graph.id == R.id.auction_steps_graph)
            viewModel.getPriceBreakDown(1, newAuctionViewModel.auctionInput())
        else viewModel.getPriceBreakDown(createAuctionViewModel.category?.id ?: 1, detailsViewModel)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewState()
    }

    private fun initViews() {
        binding.nextBtn.setOnClickListener {
            // The tap does nothing until the prices and their total have arrived. A total of 0
            // skips payment entirely; for example, 0 gives 0.0, which is not above 0.0, so it goes
            // straight to continueToNextStep.
            viewModel.viewState.value?.prices?.totalFee?.let {
                if (it.toDouble() > 0.0)
                    showPaymentOptions(it.toDouble())
                else
                    continueToNextStep()
            }
        }
        binding.priceBreakDownCl.priceBreakDownCl.setOnClickListener {
            handlePriceBreakDownToggle()
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }


    /**
     * Only the inspection and VAT rows are toggled. A row becomes visible only when the bar is
     * being reopened and handleAuction has already written its price text, so a fee that never
     * arrived stays hidden. The total row depends only on whether its own text is set.
     */
    private fun handlePriceBreakDownToggle() {
        binding.priceBreakDownCl.inspectionTv.visibility =
            if (!isPriceBarOpen && binding.priceBreakDownCl.inspectionReportPriceTv.text.isNotEmpty())
                View.VISIBLE else View.GONE
        binding.priceBreakDownCl.inspectionReportPriceTv.visibility =
            if (!isPriceBarOpen && binding.priceBreakDownCl.inspectionReportPriceTv.text.isNotEmpty())
                View.VISIBLE else View.GONE
        binding.priceBreakDownCl.vatTv.visibility =
            if (!isPriceBarOpen && binding.priceBreakDownCl.vatPriceTv.text.isNotEmpty())
                View.VISIBLE else View.GONE
        binding.priceBreakDownCl.vatPriceTv.visibility =
            if (!isPriceBarOpen && binding.priceBreakDownCl.vatPriceTv.text.isNotEmpty())
                View.VISIBLE else View.GONE
        binding.totalPriceTv.visibility =
            if (binding.totalPriceTv.text.isNotEmpty())
                View.VISIBLE else View.GONE
        binding.priceBreakDownCl.toggleIV.setImageResource(
            if (isPriceBarOpen)
                R.drawable.ic_arrow_down
            else
                R.drawable.ic_arrow_up
        )
        isPriceBarOpen = !isPriceBarOpen


    }

    private fun observeViewState() {
        // Prices are applied before the error and loading checks, so a state that carries both
        // prices and an error updates the rows and also shows the dialog.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState.prices != null) {
                handleAuction(viewState.prices)
            }
            showErrorMessage(viewState)
            binding.progressLayout.progressLayout.visibility =
                if (viewState.isLoading) View.VISIBLE else View.GONE
        }

        // A true value moves on to the terms step. The view model is activity-scoped, so a value
        // set while the payment screens were open is delivered when this view observes again.
        topUpCardViewModel.paymentSuccess.observe(viewLifecycleOwner) {
            if (it) {
                continueToNextStep()
            }

        }
    }

    private fun continueToNextStep() {
        // Mirrors the reset in onCreate before leaving for the terms step.
        topUpCardViewModel.reset()
        findNavController().navigate(R.id.action_priceBreakDownStepFragment_to_createTermsStepFragment)
    }

    /**
     * Admission, video and delivery rows are written only for fees that are non-null and non-zero.
     * Inspection and VAT rows are written whenever their fee is non-null, so a 0.0 inspection fee
     * still shows as the currency followed by the formatted zero. Texts are only ever set, never
     * cleared, so a later emission with a null fee leaves the earlier text in place.
     */
    private fun handleAuction(auctions: PriceBreakDown?) {
        auctions?.let { auction ->
            if (auction.admissionFee != 0.0.toDouble() && auction.admissionFee != null) {
                binding.priceBreakDownCl.admissionPriceTv.text =
                    "${auction.currency} ${auction.admissionFee!!.format()}"
            }
            if (auction.inspectionFee != null) {
                binding.priceBreakDownCl.inspectionReportPriceTv.text =
                    "${auction.currency} ${auction.inspectionFee!!.format()}"
            }
            if (auction.videoFee != 0.0.toDouble() && auction.videoFee != null) {
                binding.priceBreakDownCl.videoUpgradePriceTv.text =
                    "${auction.currency} ${auction.videoFee!!.format()}"
            }
            if (auction.deliveryFee != 0.0.toDouble() && auction.deliveryFee != null) {
                binding.priceBreakDownCl.pickupPriceTv.text =
                    "${auction.currency} ${auction.deliveryFee!!.format()}"
            }

            if (auction.vatFee != null) {
                binding.priceBreakDownCl.vatPriceTv.text =
                    "${auction.currency} ${auction.vatFee!!.format()}"
            }

            if (auction.totalFee != null) {
                binding.totalPriceTv.text =
                    "${auction.currency} ${auction.totalFee?.format()}"
            }

            // The label follows the same rule as the click handler in initViews: a total above 0.0
            // reads as continue-to-payment, and anything else reads as next.
            auction.totalFee?.let {
                binding.nextBtn.text =
                    if (it.toDouble() > 0.0)
                        Translation.endedAuction.continueToPayment
                    else
                        Translation.defaultSection.next
            }
        }
    }

    private fun showPaymentOptions(price: Double) {
        val appConfig = (createAuctionViewModel.appConfigLiveData.value)
        // Fallback limit when the app config carries no auction fee price
        val auctionFeePrice = appConfig?.limits?.auctionFeePrice?.amount ?: 3000.toDouble()
        // The flag passed is whether the price is within the limit. With no config value, 2500
        // against the 3000 fallback gives true, while 3500 gives false.
        val bottomSheetDialog =
            TopUpChoiceBottomSheetDialogFragment.newInstance(
                price <= auctionFeePrice
            )
        // The dialog is tagged with the INSPECTION_REPORT_C2C key, the same top-up type used for
        // the payload below.
        bottomSheetDialog.show(
            childFragmentManager, TopUpType.INSPECTION_REPORT_C2C.key
        )
        // The listener is assigned right after show. It runs only when the user picks an option,
        // by which time it is already set.
        bottomSheetDialog.listener =
            object : TopUpChoiceBottomSheetDialogFragment.CallbackListener {
                override fun selectChoice(type: TopUpChoiceBottomSheetDialogFragment.CallbackType) {
                    val navController = findNavController()
                    // Setting the payments graph's start destination before navigating decides
                    // which screen opens first: topUpCard for card and STC_PAY, topUpFragment for
                    // IBAN.
                    val cardGraphs =
                        navController.graph.findNode(R.id.payments_graph) as NavGraph
                    val payload = TopUpPayload(TopUpType.INSPECTION_REPORT_C2C)

                    when (type) {
                        TopUpChoiceBottomSheetDialogFragment.CallbackType.Card -> {
                            // The card and STC_PAY payloads carry the full price and the init
                            // auction id converted to Int. A non-numeric id would make toInt
                            // throw.
                            val payloadCard = payload.build(
                                paymentType = PaymentType.CARD,
                                amount = price,
                                vehicleId = createAuctionViewModel.getInitAuctionId().toInt(),
                                null
                            )

                            topUpCardViewModel.payload = payloadCard
                            cardGraphs.startDestination = R.id.topUpCard
                            navController.navigate(R.id.action_priceBreakDownStepFragment_to_payments_graph)
                        }
                        TopUpChoiceBottomSheetDialogFragment.CallbackType.StcPay -> {
                            val payloadStcPay = payload.build(
                                paymentType = PaymentType.STC_PAY,
                                amount = price, vehicleId = createAuctionViewModel.getInitAuctionId().toInt(),
                                null
                            )

                            topUpCardViewModel.payload = payloadStcPay
                            cardGraphs.startDestination = R.id.topUpCard
                            navController.navigate(R.id.action_priceBreakDownStepFragment_to_payments_graph)

                        }
                        TopUpChoiceBottomSheetDialogFragment.CallbackType.Iban -> {
                            // IBAN stores the bare payload, without an amount or a payment type,
                            // and goes through its own navigation action.
                            topUpCardViewModel.payload = payload
                            cardGraphs.startDestination = R.id.topUpFragment
                            navController.navigate(R.id.action_priceBreakDownStepFragment_to_payments_graph_IBAN)
                        }
                        else -> {
                        }
                    }


                }
            }
    }


    /**
     * Runs on every view-state emission; the shared error controller shows the dialog from inside
     * the block passed to consume.
     */
    private fun showErrorMessage(state: PriceBreakDownStepState) {
        state.viewError.consume {
            defaultErrorController.get().showErrorDialog(requireActivity(), it)
        }
    }

}

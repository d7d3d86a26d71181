/*
 * Shows the inspection-report price breakdown during auction creation and starts payment for it.
 * Its view models are shared with the rest of the create-auction flow. When the view is created,
 * it reads the vehicle make, model, filters, category and location from the details and
 * create-auction view models, and asks the additional-feature view model for inspection pricing.
 * Each view state toggles the progress overlay and redraws the price rows once a fee arrives. The
 * next button opens a payment-choice sheet. The chosen option puts a top-up payload into the
 * shared top-up card view model, then navigates into the payments graph.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentPriceBreakDownBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PaymentType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpPayload
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.build
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.additionalfeature.AdditionalFeatureViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel

class PriceBreakDownFragment : BaseFragment<FragmentPriceBreakDownBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPriceBreakDownBinding {
        return FragmentPriceBreakDownBinding.inflate(inflater, container, false)
    }

    /**
     * Scoped to the activity rather than the fragment, so this and the view models below are the
     * same instances the other screens of the flow use, and state set there is visible here.
     */
    private val viewModel: PriceBreakDownViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[PriceBreakDownViewModel::class.java]
    }

    private val createAuctionViewModel: CreateAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[CreateAuctionViewModel::class.java]
    }

    private val detailsViewModel: AuctionDetailsGeneralViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[AuctionDetailsGeneralViewModel::class.java]
    }


    private val topUpCardViewModel: TopUpCardViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[TopUpCardViewModel::class.java]
    }

    private val additionalFeatureViewModel: AdditionalFeatureViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[AdditionalFeatureViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // handle back pressed on activity level.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        // Registered with this fragment as lifecycle owner, so it only intercepts back presses
        // while the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // observe state changes
        observeState()
        val make = detailsViewModel.getVehicleMake()
        val model = detailsViewModel.getVehicleModel()
        // Each selected filter becomes a pair of its key's key and its value's id, the form the
        // inspection request takes as input.
        val filters = detailsViewModel.selectedFilters.map { it.key.key to it.value.id }.toMutableList()
        val category = createAuctionViewModel.category
        // With no category chosen, 1 is sent as the type.
        val categoryId = category?.id ?: 1
        additionalFeatureViewModel.getInspectionReportCategory(
            type = categoryId,
            input = filters ,
            makeId = make,
            modelId = model ,
            lat = detailsViewModel.lat,
            lng = detailsViewModel.lng)

    }

    /**
     * Draws the price rows right away from whatever the view model already holds, so a price
     * fetched earlier appears before the new request returns.
     */
    private fun initUi() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.additionalGalleryRl.isGone = true

        updateUi()
        binding.nextBtn.setOnClickListener {
            // A null total fee makes the button do nothing, so the payment sheet only opens once a
            // fee is known.
            additionalFeatureViewModel.getTotalFee()?.let {
                showPaymentOptions(it)
            }
        }
    }

    /**
     * Reads everything from the view model rather than from the emitted state. A null inspection
     * price hides the row and leaves the total text as it was.
     */
    private fun updateUi() {

        additionalFeatureViewModel.getInspectionReportPrice()?.toDouble()?.let {
            when {
                // The background depends on whether a feature or item is also selected: the
                // default label when either is, the top-corner label otherwise.
                additionalFeatureViewModel.getFeature() || additionalFeatureViewModel.getItem() -> {
                    binding.inspectionReportRl.setBackgroundResource(R.drawable.background_default_label)
                }
                else -> {
                    binding.inspectionReportRl.setBackgroundResource(R.drawable.background_top_corner_label)
                }
            }
            binding.inspectionReportRl.isVisible = true
            binding.inspectionReportTv.text =
                "${additionalFeatureViewModel.getCurrencySymbol()} ${it.format()}"
            binding.totalAmountTv.text = "${additionalFeatureViewModel.getCurrencySymbol()} ${additionalFeatureViewModel.getTotalFee()?.format()}"
        } ?: run {
            binding.inspectionReportRl.isGone = true
        }
    }

    private fun observeState() {
        additionalFeatureViewModel.viewState.observe(viewLifecycleOwner) {
            binding.progressLayout.progressLayout.isVisible=it.isLoading
            // The emitted fee only acts as a trigger; the values drawn come from updateUi's own
            // view-model reads.
            it.prices?.inspectionFee?.let {
                it.toDouble()
                updateUi()
            }
        }
    }

    /**
     * Cards are offered only when the price is at most the configured auction-fee limit, with
     * 3000.0 used if the config or limit is missing. With no config, a price of 2500.0 allows
     * cards and 3500.0 does not.
     */
    private fun showPaymentOptions(price: Double) {
        val appConfig = createAuctionViewModel.appConfigLiveData.value
        val auctionFeePrice = appConfig?.limits?.auctionFeePrice?.amount ?: 3000.0
        val bottomSheetDialog = TopUpChoiceBottomSheetDialogFragment.newInstance(
            cardsAvailable = price <= auctionFeePrice,
        )
        bottomSheetDialog.show(
            childFragmentManager,
            TopUpType.INSPECTION_REPORT_C2C.key
        )
        bottomSheetDialog.setListener(object :
            TopUpChoiceBottomSheetDialogFragment.CallbackListener {
            override fun selectChoice(type: TopUpChoiceBottomSheetDialogFragment.CallbackType) {
                // The same payments graph serves every choice. Its start destination is rewritten
                // before each navigation, so it opens on the card screen or the top-up screen.
                val graph =
                    findNavController().graph.findNode(R.id.payments_graph) as NavGraph
                val payload = TopUpPayload(TopUpType.INSPECTION_REPORT_C2C)
                when (type) {
                    TopUpChoiceBottomSheetDialogFragment.CallbackType.StcPay -> {
                        // STC Pay and card both build the payload with the price and the initial
                        // auction id converted to Int. They differ only in payment type.
                        topUpCardViewModel.setPayload(
                            payload.build(
                                PaymentType.STC_PAY,
                                price,
                                createAuctionViewModel.getInitAuctionId().toInt(),
                                null,
                                null
                            )
                        )
                        graph.startDestination = R.id.topUpCard
                        findNavController().navigate(R.id.action_priceBreakDownFragment_to_payments_graph)
                    }
                    TopUpChoiceBottomSheetDialogFragment.CallbackType.Card -> {
                        topUpCardViewModel.setPayload(
                            payload.build(
                                PaymentType.CARD,
                                price,
                                createAuctionViewModel.getInitAuctionId().toInt(),
                                null,
                                null
                            )
                        )
                        graph.startDestination = R.id.topUpCard
                        findNavController().navigate(R.id.action_priceBreakDownFragment_to_payments_graph)
                    }
                    TopUpChoiceBottomSheetDialogFragment.CallbackType.Iban -> {
                        // The IBAN path stores the bare payload without a price or auction id. It
                        // then navigates by its own action.
                        topUpCardViewModel.setPayload(payload)
                        graph.startDestination = R.id.topUpFragment
                        findNavController().navigate(R.id.action_priceBreakDownFragment_to_payments_graph_IBAN)
                    }
                    else -> {}
                }
            }
        })
    }
}

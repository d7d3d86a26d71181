/*
 * Shows the price breakdown for the upgrades chosen on an auction item and starts payment for
 * their total. The chosen flags and priced upgrades come from the activity-scoped
 * UpgradeFeatureViewModel. initUi fills one row for each chosen upgrade and sums the total into
 * UpgradePriceBreakDownViewModel. onViewCreated then asks that view model for the breakdown of the
 * auction id passed in the arguments. Tapping next opens a bottom sheet of payment choices. The
 * choice puts a payload into the shared TopUpCardViewModel, resets the payments graph start
 * destination and navigates into that graph.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgradepricebreakdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.domain.entities.UpgradeType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentPriceBreakDownBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.account.myitems.upgrade.UpgradeFeatureViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PaymentType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpPayload
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.build
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment.CallbackType
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel

class UpgradePriceBreakDownFragment :
    BaseFragment<FragmentPriceBreakDownBinding>() {

    /**
     * Scoped to the activity, so its symbol and totalAmount outlive this fragment's view and must
     * be reset on each view creation.
     */
    private val viewModel: UpgradePriceBreakDownViewModel by
    lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(UpgradePriceBreakDownViewModel::class.java)
    }
    private val createAuctionViewModel: CreateAuctionViewModel by
    lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CreateAuctionViewModel::class.java)
    }
    /**
     * Receives the payload built in showPaymentOptions just before navigating into the payments
     * graph.
     */
    private val topUpCardViewModel: TopUpCardViewModel by
    lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(TopUpCardViewModel::class.java)
    }

    /**
     * Holds the feature, item and inspection flags and their priced upgrade entries, each of which
     * may be null.
     */
    private val upgradeFeatureViewModel: UpgradeFeatureViewModel by
    lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(UpgradeFeatureViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPriceBreakDownBinding = FragmentPriceBreakDownBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the system back press navigates up
        // only while this fragment is at least started.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeState()
        // Keys are collected in a fixed order: featured, length, then inspection. With feature and
        // inspection on, typeString becomes the featured key, a comma, then the inspection key,
        // with no trailing comma. With nothing chosen it stays empty.
        val types = mutableListOf<String>()
        if (upgradeFeatureViewModel.feature) {
            types.add(UpgradeType.FEATURED.key)
        }
        if (upgradeFeatureViewModel.item) {
            types.add(UpgradeType.LENGTH.key)
        }
        if (upgradeFeatureViewModel.inspection) {
            types.add(UpgradeType.INSPECTION.key)
        }
        var typeString = ""
        for (i in 0 until types.size) {
            typeString += if (i < types.size-1) {
                "${types[i]},"
            } else {
                types[i]
            }
        }
        // The auctionId argument is a string parsed to Long, and a missing argument becomes 0. A
        // non-numeric string makes toLong throw.
        viewModel.getPriceBreakDown(arguments?.getString("auctionId")?.toLong() ?: 0L, typeString)
    }

    private fun initUi() {
        // The activity-scoped view model keeps the previous visit's values, so without this reset
        // the upgrade prices would be added again on top of the old total.
        viewModel.symbol = ""
        viewModel.totalAmount = 0.0
        with(binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            if (upgradeFeatureViewModel.feature) {
                featuredItemRl.visibility = View.VISIBLE
                upgradeFeatureViewModel.featureUpgrade?.let {
                    // The sum is done in BigDecimal to avoid binary rounding drift. For example,
                    // 0.1 plus 0.2 gives 0.3 rather than 0.30000000000000004 before converting
                    // back.
                    viewModel.totalAmount = (viewModel.totalAmount.toBigDecimal() + it.amount.amount.toBigDecimal()).toDouble()
                    // Each present upgrade overwrites the symbol, so the last priced row decides
                    // the symbol shown with the total.
                    viewModel.symbol = it.amount.currencyViewEnitity.symbol
                    featuredItemTv.text = "${it.amount.currencyViewEnitity.symbol} ${it.amount.amount}"
                } ?: run {
                    featuredItemRl.visibility = View.GONE
                }
            } else {
                featuredItemRl.visibility = View.GONE
            }
            if (upgradeFeatureViewModel.item) {
                // Whichever row is shown first gets the top-corner background. The length row is
                // first only when the feature flag is off.
                if (upgradeFeatureViewModel.feature) {
                    itemLengthRl.setBackgroundResource(R.drawable.background_default_label)
                } else {
                    itemLengthRl.setBackgroundResource(R.drawable.background_top_corner_label)
                }
                itemLengthRl.visibility = View.VISIBLE
                upgradeFeatureViewModel.itemLengthUpgrade?.let {
                    viewModel.totalAmount = (viewModel.totalAmount.toBigDecimal() + it.amount.amount.toBigDecimal()).toDouble()
                    viewModel.symbol = it.amount.currencyViewEnitity.symbol
                    itemLengthTv.text = "${it.amount.currencyViewEnitity.symbol} ${it.amount.amount}"
                } ?: run {
                    itemLengthRl.visibility = View.GONE
                }
            } else {
                itemLengthRl.visibility = View.GONE
            }
            if (upgradeFeatureViewModel.inspection) {
                // Inspection is the first row only when neither of the other two flags is set.
                if (!upgradeFeatureViewModel.feature && !upgradeFeatureViewModel.item) {
                    inspectionReportRl.setBackgroundResource(R.drawable.background_top_corner_label)
                } else {
                    inspectionReportRl.setBackgroundResource(R.drawable.background_default_label)
                }
                inspectionReportRl.visibility = View.VISIBLE
                upgradeFeatureViewModel.inspectionUpgrade?.let {
                    viewModel.totalAmount = (viewModel.totalAmount.toBigDecimal() + it.amount.amount.toBigDecimal()).toDouble()
                    viewModel.symbol = it.amount.currencyViewEnitity.symbol
                    inspectionReportTv.text = "${it.amount.currencyViewEnitity.symbol} ${it.amount.amount}"
                } ?: run {
                    inspectionReportRl.visibility = View.GONE
                }
            } else {
                inspectionReportRl.visibility = View.GONE
            }
            additionalGalleryRl.visibility = View.GONE
            // Shows the accumulated sum, for example rows of 50.0 and 25.5 display the symbol
            // followed by 75.5.
            totalAmountTv.text = "${viewModel.symbol} ${viewModel.totalAmount}"
            nextBtn.setOnClickListener {
                // Reads totalAmount at click time, after initUi has finished summing.
                showPaymentOptions(viewModel.totalAmount)
            }
        }
    }

    private fun observeState() {
        // Only the loading flag of the view state is used here, toggling the progress overlay.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.progressLayout.progressLayout.isVisible = viewState.isLoading
        }
    }

    private fun showPaymentOptions(price: Double) {
        // Offers card choices and hides the bank choice.
        val bottomSheetDialogFragment =
            TopUpChoiceBottomSheetDialogFragment.newInstance(
                cardsAvailable = true,
                bankAvailable = false
            )
        // The listener is attached right after show, before the user can pick an option.
        bottomSheetDialogFragment.show(childFragmentManager, TopUpType.UPGRADE.key)
        bottomSheetDialogFragment.setListener(object :
            TopUpChoiceBottomSheetDialogFragment.CallbackListener {
            override fun selectChoice(type: CallbackType) {
                // Looks up the nested payments graph so its start destination can be switched to
                // the screen matching the chosen method before navigating into it.
                val graph: NavGraph =
                    findNavController().graph.findNode(
                        R.id.payments_graph
                    ) as NavGraph

                // Every branch starts from a payload typed as UPGRADE; the card and STC Pay
                // branches extend it with build.
                val topUpPayload = TopUpPayload(type = TopUpType.UPGRADE)
                when (type) {
                    CallbackType.Card -> {
                        // Carries the total, the auction id parsed as Int (null if the argument is
                        // missing), and the id of the upgradePayment held by viewModel.
                        val topUpBuildArgs =
                            topUpPayload.build(
                                paymentType = PaymentType.CARD,
                                amount = price,
                                vehicleId = arguments?.getString("auctionId")?.toInt(),
                                null,
                                auctionVehicleUpgradePaymentId = viewModel.upgradePayment.id
                            )
                        topUpCardViewModel.setPayload(topUpBuildArgs)
                        graph.setStartDestination(R.id.topUpCard)
                        findNavController().navigate(R.id.action_upgrade_priceBreakDownFragment_to_payments_graph)
                    }
                    // Same payload and destination as the card branch, differing only in payment
                    // type.
                    CallbackType.StcPay -> {
                        val topUpBuildArgs =
                            topUpPayload.build(
                                paymentType = PaymentType.STC_PAY,
                                amount = price,
                                vehicleId = arguments?.getString("auctionId")?.toInt(),
                                null,
                                auctionVehicleUpgradePaymentId = viewModel.upgradePayment.id
                            )
                        topUpCardViewModel.setPayload(topUpBuildArgs)
                        graph.setStartDestination(R.id.topUpCard)
                        findNavController().navigate(R.id.action_upgrade_priceBreakDownFragment_to_payments_graph)
                    }
                    // The IBAN branch passes the bare payload without amount or ids and uses a
                    // separate navigation action that leads to topUpFragment.
                    CallbackType.Iban -> {
                        topUpCardViewModel.setPayload(topUpPayload)
                        graph.setStartDestination(R.id.topUpFragment)
                        findNavController().navigate(R.id.action_upgrade_priceBreakDownFragment_to_payments_graph_IBAN)
                    }
                    else -> Unit
                }
            }
        })
    }
}

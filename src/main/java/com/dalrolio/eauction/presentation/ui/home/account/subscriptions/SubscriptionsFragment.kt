/*
 * Shows the subscription plans, lets the user pick one, and starts payment for the picked plan. On
 * view creation it asks SubscriptionsViewModel to load plans, wires the buttons, and then observes
 * two LiveData streams. The view state drives the plan label, the button text and visibility, the
 * downgrade link and error dialogs. The plan list is copied into subscriptionList and bound to a
 * new SubscriptionAdapter, which calls back into onSelectPlan. The continue button checks the
 * flagged plan and either shows an error or opens a payment choice sheet, whose result is stored
 * on the activity-scoped TopUpCardViewModel before navigating to the payments graph.
 */
package com.dalrolio.eauction.presentation.ui.home.account.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.domain.entities.SubscriptionPlan
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSubscriptionBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PaymentType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpPayload
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.build
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment
import com.dalrolio.eauction.presentation.util.ViewError
import com.dalrolio.eauction.presentation.util.consume

class SubscriptionsFragment : BaseFragment<FragmentSubscriptionBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentSubscriptionBinding.inflate(inflater, container, false)

    private val viewModelDelegate = lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory)
            .get(SubscriptionsViewModel::class.java)
    }

    // Scoped to the activity so the payment screens share the same instance
    private val topUpCardViewModelDelegate = lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(TopUpCardViewModel::class.java)
    }
    private val viewModel by viewModelDelegate
    private val topUpCardViewModel by topUpCardViewModelDelegate

    private var subscriptionAdapter: SubscriptionAdapter? = null
    /**
     * The adapter is given this same list, so the userSelect flags on its items hold the selection
     * state that the continue button reads.
     */
    private val subscriptionList: ArrayList<SubscriptionPlan> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData replays its latest value to an observer that attaches later, so requesting the
        // plans before observing loses no result.
        viewModel.getSubscriptionPlan()
        initViews()
        observeLiveDatas()
    }

    private fun initViews() {
        // These defaults describe a free plan with a payment button; the viewState observer
        // overwrites them once premium data arrives.
        binding.subscriptionType.text = Translation.subscription.free
        binding.txtDowngrade.isVisible = false
        binding.continueBtnUpload.isVisible = true
        binding.continueBtnUpload.text = Translation.subscription.makePayment
        binding.subscriptionToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.txtDowngrade.setOnClickListener {
            viewModel.cancelSubscriptionPlan()
        }
        binding.continueBtnUpload.setOnClickListener {
            // Every flagged plan is checked. onSelectPlan normally leaves one flagged, and if none
            // is flagged the click does nothing.
            for (plan in subscriptionList) {
                if (plan.userSelect) {
                    // Payment opens only when the plan has neither an active subscription nor a
                    // scheduled next start; otherwise an "already purchased" or "already active"
                    // dialog is shown.
                    if (plan.activeSubscription == null) {
                        if (plan.nextSubscriptionStartAt == null) {
                            showPaymentOptions(plan.price, plan.id)
                        } else {
                            defaultErrorController.get().showErrorDialog(
                                requireActivity(), ViewError(
                                    Translation.account.subscriptions,
                                    Translation.subscription.alreadyPurchase,
                                    401,
                                )
                            )
                        }
                    } else {
                        defaultErrorController.get().showErrorDialog(
                            requireActivity(), ViewError(
                                Translation.account.subscriptions,
                                Translation.subscription.alreadyActive,
                                401,
                            )
                        )
                    }
                }
            }
        }
    }

    private fun observeLiveDatas() {
        viewModel.viewState.apply {
            observe(viewLifecycleOwner) {
                binding.progressLayout.progressLayout.isVisible = it.isLoading
                // A premium state switches the label and button text, but the button is hidden
                // only when isNextStartAt is also true.
                if (it.isPremium) {
                    binding.subscriptionType.text = Translation.subscription.premium
                    binding.continueBtnUpload.text = Translation.subscription.updateSubscription
                    if (it.isNextStartAt) {
                        binding.continueBtnUpload.isVisible = false
                    }
                }
                if (it.isNextBilling) {
                    binding.txtDowngrade.isVisible = true
                } else {
                    binding.txtDowngrade.isVisible = false
                }
                consume(it.viewError) { viewError ->
                    defaultErrorController.get()
                        .showErrorDialog(
                            requireActivity(), viewError
                        )
                }
            }
        }
        // A null list is treated as empty. The list is refilled in place and a new adapter is
        // created on each emission, so the rows reflect the userSelect values of the emitted
        // plans.
        viewModel.subscriptionPlans.observe(viewLifecycleOwner) { subscriptions ->
            subscriptionList.clear()
            subscriptionList.addAll(subscriptions ?: arrayListOf())
            subscriptionAdapter = SubscriptionAdapter(subscriptionList, this)
            binding.subscriptionRv.adapter = subscriptionAdapter
        }
    }

    /**
     * The listener is assigned right after show; it is only used once the user taps a choice in
     * the sheet.
     */
    private fun showPaymentOptions(price: Double, subscriptionId: Int) {
        val paymentBottomSheet =
            TopUpChoiceBottomSheetDialogFragment.newInstance(true, false)
        paymentBottomSheet.show(childFragmentManager, TopUpType.SUBSCRIPTION.key)
        paymentBottomSheet.apply {
            listener = object : TopUpChoiceBottomSheetDialogFragment.CallbackListener {
                override fun selectChoice(type: TopUpChoiceBottomSheetDialogFragment.CallbackType) {
                    // Card and STC Pay build the same payload apart from the payment type, passing
                    // price and subscriptionId with three nulls; any other choice type is ignored.
                    val payload = TopUpPayload(TopUpType.SUBSCRIPTION)
                    when (type) {
                        TopUpChoiceBottomSheetDialogFragment.CallbackType.Card -> {
                            val payloadCard = payload.build(
                                PaymentType.CARD,
                                price,
                                null,
                                null,
                                null,
                                subscriptionId
                            )
                            // The payload is stored on the activity-scoped instance before
                            // navigating, so it is already set on the shared view model when the
                            // payments graph opens.
                            topUpCardViewModel.payload = payloadCard
                            this@SubscriptionsFragment.findNavController().navigate(R.id.payments_graph)
                        }
                        TopUpChoiceBottomSheetDialogFragment.CallbackType.StcPay -> {
                            val payloadStcPay = payload.build(
                                PaymentType.STC_PAY,
                                price,
                                null,
                                null,
                                null,
                                subscriptionId
                            )
                            topUpCardViewModel.payload = payloadStcPay
                            this@SubscriptionsFragment.findNavController().navigate(R.id.payments_graph)
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing until the plan observer has created an adapter. Example: for ids [3, 5, 7] and
     * a plan with id 5, the flags become false, true, false and row 1 is redrawn. If no id
     * matches, nothing stays flagged and row 0 is redrawn.
     */
    fun onSelectPlan(plan: SubscriptionPlan) {
        if (subscriptionAdapter != null) {
            var position = 0
            subscriptionList.forEach {
                it.userSelect = false
            }
            // A full refresh is needed because the position of the previously flagged row is not
            // tracked.
            subscriptionAdapter!!.notifyDataSetChanged()

            subscriptionList.forEachIndexed { index, subscriptionPlan ->
                if (subscriptionPlan.id == plan.id) {
                    subscriptionPlan.userSelect = true
                    position = index
                }
            }

            subscriptionAdapter!!.notifyItemChanged(position)

        }

    }

}

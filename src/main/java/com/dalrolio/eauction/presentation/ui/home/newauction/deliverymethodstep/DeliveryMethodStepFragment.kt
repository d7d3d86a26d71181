/*
 * Shows a delivery-method choice step as a single-choice list that is used both in the new-auction
 * flow and in the payment flow. Which flow applies is fixed once in onCreate from the navigation
 * graph id, and every read or write of step order, selected filter and user location then goes to
 * that flow's activity-scoped view model. The fragment asks its own view model for delivery
 * methods for the user's location and auction id, builds the list once, and reports a tapped item
 * back to that view model. When the state later carries a delivery price, the price and the chosen
 * method, turned into a Filter, are handed to the flow's shared view model.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.deliverymethodstep

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.domain.entities.DeliveryMethod
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentDeliverymethodstepBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.newauction.NewAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.StepInfoItem
import com.dalrolio.eauction.presentation.ui.home.payment.PaymentViewModel
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.getDp
import com.dalrolio.eauction.domain.entities.DeliveryMethodType
import com.dalrolio.eauction.domain.entities.type
import com.dalrolio.eauction.presentation.nstack.Translation

class DeliveryMethodStepFragment :
    BaseFragment<FragmentDeliverymethodstepBinding>() {
    /**
     * Set in onCreate before any view code reads it; false means the new-auction flow.
     */
    private var isPayment: Boolean = false

    /**
     * Scoped to this fragment, so the loaded methods and the selection belong to this step only.
     */
    private val viewModel: DeliveryMethodStepViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory)[DeliveryMethodStepViewModel::class.java]
    }
    /**
     * Activity-scoped, so the step order, the selected filter and the price are shared with the
     * other steps of the flow.
     */
    private val newAuctionViewModel: NewAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[NewAuctionViewModel::class.java]
    }
    private val paymentViewModel: PaymentViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[PaymentViewModel::class.java]
    }

    private val args by navArgs<DeliveryMethodStepFragmentArgs>()

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Holds the step info header first, then one DeliveryMethodItem per method; it is kept so
     * click handlers can reach every item.
     */
    private val singleChoiceItems = mutableListOf<Group>()

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): FragmentDeliverymethodstepBinding =
        FragmentDeliverymethodstepBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same step is hosted both in the new auction flow and in the payment flow
        isPayment = findNavController().graph.id == R.id.paymentstep_graph
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initViews and the list build, because getStepInfoItem reads the step
        // order that this writes from the navigation args.
        selectStep()
        newAuctionViewModel.checkCurrentStepHasKey()
        initViews()
        // The payment view model's auctionId is passed in both flows.
        viewModel.getDeliveryMethods(getUserLocation(), paymentViewModel.auctionId)
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            showErrorMessage(state)
            // A state with a price only forwards the choice and leaves the list, progress bar and
            // loading flag untouched.
            state.deliveryPrice?.let {
                selectFilterAndDeliveryPrice(state)
            } ?: let {
                binding.deliveryMethodsProgressBar.isVisible = state.isLoading
                showDeliveryMethods(state.deliveryMethods)
            }
        }
    }

    private fun selectFilterAndDeliveryPrice(state: DeliveryMethodStepViewState) {
        if (isPayment) {
            with(paymentViewModel) {
                // Relies on a priced state also carrying selectedDeliveryMethod; the !! throws if
                // it is null.
                selectDeliveryPrice(state.deliveryPrice!!)
                selectFilter(state.selectedDeliveryMethod!!.toFilter())
            }
        } else {
            with(newAuctionViewModel) {
                selectDeliveryPrice(state.deliveryPrice!!)
                selectFilter(state.selectedDeliveryMethod!!.toFilter())
            }
        }
    }

    private fun showDeliveryMethods(deliveryMethods: List<DeliveryMethod>?) {
        deliveryMethods ?: return
        // The list is built only once, so later states such as loading toggles do not add
        // duplicate rows.
        if (groupAdapter.itemCount > 0) return
        singleChoiceItems.add(getStepInfoItem())
        deliveryMethods.forEachIndexed { index, deliveryMethod ->
            val selectedFilter = getSelectedFilter()
            // Passes the stored filter's id, the index as item id, and first, last and only-item
            // flags.
            val item = DeliveryMethodItem(
                deliveryMethod,
                selectedFilter?.id,
                index.toLong(),
                index == 0,
                (deliveryMethods.size - 1) == index,
                deliveryMethods.size == 1,
            ) {
                // The "CHECKED" payload lets the item rebind its checked state without a full
                // redraw.
                it.setChecked(true)
                it.notifyChanged("CHECKED")
                // The index counts delivery methods only; clearOtherItems filters out the header,
                // so the positions line up. With three methods, tapping index 1 keeps it checked
                // and unchecks 0 and 2.
                clearOtherItems(index, singleChoiceItems)
                with(viewModel) {
                    selectDeliveryMethod(deliveryMethod)
                }
            }
            singleChoiceItems.add(item)
        }
        // A single delivery method is selected automatically
        if (deliveryMethods.size == 1) {
            // With one method, the last entry is its item, and invoking its listener selects it
            // before the adapter gets the list.
            val item = singleChoiceItems.last() as DeliveryMethodItem
            item.listener.invoke(item)
        }
        groupAdapter.updateAsync(singleChoiceItems)
    }

    /**
     * Errors are shown as a dialog on the host activity through the default error controller.
     */
    private fun showErrorMessage(state: DeliveryMethodStepViewState) = state.viewError.consume {
        defaultErrorController.get().showErrorDialog(requireActivity(), it)
    }

    /**
     * The pair from the view model is read as latitude first, longitude second; the provider
     * string is only a label.
     */
    private fun getUserLocation(): Location {
        val userLocation = if (isPayment) paymentViewModel.getUserLocation() else newAuctionViewModel.getUserLocation()
        return Location("userlocation").apply {
            latitude = userLocation.first
            longitude = userLocation.second
        }
    }

    private fun clearOtherItems(index: Int, singleChoiceItems: MutableList<Group>) =
        singleChoiceItems.filterIsInstance<DeliveryMethodItem>()
            .forEachIndexed { i, deliveryMethodItem ->
                if (i != index) {
                    deliveryMethodItem.setChecked(false)
                    deliveryMethodItem.notifyChanged("CHECKED")
                }
            }

    private fun initViews() {
        binding.deliveryMethodsRv.adapter = groupAdapter
        binding.deliveryMethodsRv.addItemDecoration(EqualSpacingItemDecoration(4.getDp()))
    }

    private fun selectStep() {
        if (isPayment) {
            paymentViewModel.currentStepOrder = args.order
            paymentViewModel.currentStep = args.step
        } else {
            newAuctionViewModel.currentStepOrder = args.order
            newAuctionViewModel.currentStep = args.step
        }
    }

    private fun getSelectedFilter(): Filter? =
        if (isPayment) paymentViewModel.currentSelectedFilter else newAuctionViewModel.currentSelectedFilter

    /**
     * Only the payment header receives deliveryTitle; the last flag is always false here and true
     * in the other branch.
     */
    private fun getStepInfoItem() = if (isPayment) {
        StepInfoItem(
            paymentViewModel.currentStepOrder,
            paymentViewModel.totalCount,
            paymentViewModel.currentStep,
            !isPayment,
            paymentViewModel.deliveryTitle,
        )
    } else {
        StepInfoItem(
            newAuctionViewModel.currentStepOrder,
            newAuctionViewModel.totalCount,
            newAuctionViewModel.currentStep,
            !isPayment,
        )
    }
}

/**
 * The capacity, as a string, is the first Filter argument, followed by the translated name, the
 * price text and the description.
 */
fun DeliveryMethod.toFilter(): Filter {
    return Filter(
        capacity.toString(),
        name,
        info,
        description
    )
}

/**
 * Types without a translation fall back to the literal "Unknown".
 */
val DeliveryMethod.name: String
    get() = when (type) {
        DeliveryMethodType.QUALITY -> Translation.sell.quality
        DeliveryMethodType.REGULAR -> Translation.sell.regular
        DeliveryMethodType.AFFORDABLE -> Translation.sell.mostAffordable
        else -> "Unknown"
    }

/**
 * For currency code "EUR" and amount 5 this gives "+ EUR 5".
 */
val DeliveryMethod.info: String
    get() = "+ ${price.currencyViewEnitity.code} ${price.amount}"

val DeliveryMethod.description: String
    get() = when (type) {
        DeliveryMethodType.QUALITY -> Translation.sell.qualityDeliveryDescription
        DeliveryMethodType.REGULAR -> Translation.sell.regularDescription
        DeliveryMethodType.AFFORDABLE -> Translation.sell.mostAffordableDeliveryDescription
        else -> "Unknown"
    }

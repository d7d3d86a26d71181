/*
 * Shows one step of a multi-step form as a list of single-choice options. It reads the step and
 * its order from navigation arguments and records them on the payment view model or the
 * new-auction view model, depending on which navigation graph hosts the fragment. It then observes
 * the step view model's LiveData streams, and the first stream that yields options for the current
 * step fills the adapter through showFilters. Tapping an option checks it, unchecks the others,
 * pushes the chosen Filter to both shared view models, and may append an info row. selectStep must
 * run before the other setup calls because they branch on currentStep.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSinglechoicestepBinding
import com.dalrolio.eauction.presentation.extensions.combineLatest
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.newauction.NewAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import com.dalrolio.eauction.presentation.ui.home.payment.PaymentViewModel
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.dp

class SingleChoiceStepFragment : BaseFragment<FragmentSinglechoicestepBinding>() {
    /**
     * Set once in onCreate. It decides which shared view model supplies the step, order, selection
     * and header data throughout the fragment.
     */
    private var isPayment: Boolean = false
    private var infoItem : InfoItem? = null

    private val singleChoiceViewModel: SingleChoiceStepViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(SingleChoiceStepViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the current step and the chosen filters survive as the user moves
     * between step fragments.
     */
    private val newAuctionViewModel: NewAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(NewAuctionViewModel::class.java)
    }

    private val paymentViewModel: PaymentViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(PaymentViewModel::class.java)
    }

    private val args : SingleChoiceStepFragmentArgs by navArgs()

    /**
     * The adapter's itemCount serves as the guard in showFilters and supplies the ids for info
     * rows.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSinglechoicestepBinding {
        return FragmentSinglechoicestepBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // True only when this fragment sits in the payment step graph. Running it in onCreate sets
        // the flag before onViewCreated reads it.
        isPayment = findNavController().graph.id == R.id.paymentstep_graph
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because getOtherStepDatas, observeDelivery, observerVideo and
        // decideFilterType all read the currentStep that this call sets.
        selectStep()
        newAuctionViewModel.checkCurrentStepHasKey()
        newAuctionViewModel.getAppConfigs()
        getOtherStepDatas()
        initViews()
        // A single mutable list is shared by every observer and click listener. It collects the
        // header row and option rows that are handed to the adapter.
        observeSingleChoiceItems(mutableListOf())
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

    private fun getOtherStepDatas() {
        // Dependent steps are fetched by the parent choice's id. The Model step loads models for
        // the chosen Make's id, and the Trim step loads trims for the chosen Model's id. With no
        // parent chosen, nothing is requested.
        if (newAuctionViewModel.hasMake() && newAuctionViewModel.currentStep == Step.Model) {
            singleChoiceViewModel.getVehicleModels(newAuctionViewModel.getFilter(Step.Make).id)
        }
        if (newAuctionViewModel.hasModel() && newAuctionViewModel.currentStep == Step.Trim) {
            singleChoiceViewModel.getVehicleTrims(newAuctionViewModel.getFilter(Step.Model).id)
        }
    }

    private fun initViews() {
        binding.choiceRv.adapter = groupAdapter
        binding.choiceRv.addItemDecoration(EqualSpacingItemDecoration(4.dp))
    }

    private fun observeSingleChoiceItems(singleChoiceItems: MutableList<Group>) {
        singleChoiceViewModel.filterLiveData.observe(viewLifecycleOwner) { state ->
            decideFilterType(state, singleChoiceItems)
        }
        singleChoiceViewModel.modelsLiveData.observe(viewLifecycleOwner) { models ->
            showFilters(models, singleChoiceItems)
        }

        singleChoiceViewModel.trimsLiveData.observe(viewLifecycleOwner) { trims ->
            showFilters(trims, singleChoiceItems)
        }
        observerVideo(singleChoiceItems)
        observeDelivery(singleChoiceItems)
    }

    private fun observeDelivery(singleChoiceItems: MutableList<Group>) {
        if (newAuctionViewModel.currentStep == Step.Delivery) {
            singleChoiceViewModel.deliveryLiveData.observe(viewLifecycleOwner) { deliveries ->
                newAuctionViewModel.selectFilter(newAuctionViewModel.currentSelectedFilter ?: deliveries[0])
                showFilters(deliveries, singleChoiceItems)
            }
        }

        // In payment mode the options are rebuilt from the first two deliveries. deliveries must
        // hold at least two entries, since index 1 is read on every emission.
        if (paymentViewModel.currentStep == Step.Delivery && isPayment) {
            singleChoiceViewModel.paymentDelivery.observe(viewLifecycleOwner) { deliveries ->
                paymentViewModel.selectFilter((paymentViewModel.currentSelectedFilter
                    ?: deliveries[0]))
                val paymentTypes = mutableListOf<Filter>()

                // For the CARS category the list is [deliver to me, pick up myself]. For any other
                // category it is only [pick up myself].
                if (paymentViewModel.auctionTypeId?.getCategoryTypeFromId() == CategoryType.CARS) {
                    paymentTypes.add(deliveries[0].copy(name = Translation.buy.deliverToMe))
                }

                paymentTypes.add(deliveries[1].copy(name = Translation.buy.pickUpMyself))
                showFilters(paymentTypes, singleChoiceItems)
            }
        }
    }

    private fun observerVideo(singleChoiceItems: MutableList<Group>) {
        if (newAuctionViewModel.currentStep == Step.Video) {
            // combineLatest emits once both sources have values, pairing the latest video types
            // with the latest app config. The first video type's info becomes the currency code, a
            // space, and the formatted video fee amount.
            singleChoiceViewModel.videoTypeLiveData.combineLatest(
                newAuctionViewModel.appConfigLiveData
            ).observe(viewLifecycleOwner) { (videoTypes, appConfig) ->
                videoTypes!![0].info = appConfig!!.fees.video?.currencyViewEnitity?.code + " " + appConfig.fees.video?.amount?.format()

                // The first video type is always selected, overriding any earlier selection.
                newAuctionViewModel.selectFilter(videoTypes[0])
                showFilters(videoTypes, singleChoiceItems)
            }
        }
    }

    /**
     * A state with a null filter is ignored. Steps not listed below produce no list here; they are
     * filled by the model, trim, delivery or video observers instead.
     */
    private fun decideFilterType(state: SingleChoiceStepViewState, singleChoiceItems: MutableList<Group>) {
        state.filter?.let { filter ->

            when (if (isPayment) paymentViewModel.currentStep else newAuctionViewModel.currentStep) {
                Step.Year -> showFilters(filter.years, singleChoiceItems)
                Step.Make -> showFilters(filter.vehicleMakes, singleChoiceItems)
                Step.CarType -> showFilters(filter.bodyTypes, singleChoiceItems)
                Step.Cylinders -> showFilters(filter.cylinders, singleChoiceItems)
                Step.FuelType -> showFilters(filter.fuelTypes, singleChoiceItems)
                Step.Transmissions -> showFilters(filter.transmissions, singleChoiceItems)
                Step.Seats -> showFilters(filter.seats, singleChoiceItems)
                Step.Doors -> showFilters(filter.doors, singleChoiceItems)
                Step.ExteriorColor -> showFilters(filter.colors, singleChoiceItems)
                // Exterior and interior colour share the same colour list, and both condition
                // steps share the condition list.
                Step.InteriorColor -> showFilters(filter.colors, singleChoiceItems)
                Step.ExteriorCondition -> showFilters(filter.conditions, singleChoiceItems)
                Step.InteriorCondition -> showFilters(filter.conditions, singleChoiceItems)
                Step.SellerType -> showFilters(filter.sellerTypes, singleChoiceItems)
                else -> {}
            }
        }
    }

    // update list(sadece 1 kere yapilabilir.)
    private fun showFilters(filters: List<Filter>, singleChoiceItems: MutableList<Group>) {
        // Several streams can emit for the same step, and one stream can emit again. Once the
        // adapter holds items, later emissions leave the list unchanged.
        if (groupAdapter.itemCount > 0) return

        // The step header always goes first, so option rows in singleChoiceItems start at position
        // 1.
        singleChoiceItems.add(getStepInfoItem())
        // Each row receives the saved selection id to restore its checked state, its index as a
        // stable id, and position flags. For 3 filters, index 0 is first, index 2 is last, and the
        // "only" flag is false for all three.
        filters.forEachIndexed { i, filter ->
            val singleChoiceItem = SingleChoiceItem(filter, getSelectedFilter()?.id, i.toLong(), i == 0, filters.size - 1 == i, filters.size == 1, listener = {
                it.setChecked(true)
                it.notifyChanged("CHECKED")
                clearOtherItems(i, singleChoiceItems)
                paymentViewModel.selectFilter(filter)
                newAuctionViewModel.selectFilter(filter)
                showInfoForSelection(it)
            })
            // The listener writes the choice to both view models whatever isPayment is. Reads go
            // through getSelectedFilter, which picks one view model.
            singleChoiceItems.add(singleChoiceItem)
        }
        groupAdapter.updateAsync(singleChoiceItems)
    }

    private fun getSelectedFilter() : Filter? {
        return if(isPayment)
            paymentViewModel.currentSelectedFilter
        else
            newAuctionViewModel.currentSelectedFilter
    }

    /**
     * The header flag is !isPayment, so it is false in payment mode, and only the payment header
     * gets the delivery title.
     */
    private fun getStepInfoItem() : StepInfoItem {
        return if(isPayment)
            StepInfoItem(paymentViewModel.currentStepOrder, paymentViewModel.totalCount, paymentViewModel.currentStep,!isPayment, paymentViewModel.deliveryTitle)
        else
            StepInfoItem(newAuctionViewModel.currentStepOrder, newAuctionViewModel.totalCount, newAuctionViewModel.currentStep,!isPayment)
    }

    private fun clearOtherItems(index: Int, singleChoiceItems: List<Group>) {
        // filterIsInstance drops the header and info rows, so i matches the filter index used in
        // showFilters. For example, tapping filter 2 unchecks option rows 0, 1 and 3 but not the
        // header.
        singleChoiceItems.filterIsInstance<SingleChoiceItem>().forEachIndexed { i, singleChoiceItem ->
            if (i != index) {
                singleChoiceItem.apply {
                    setChecked(false)
                    notifyChanged("CHECKED")
                }
            }
        }
    }

    private fun showInfoForSelection(item: SingleChoiceItem) {
        // Any earlier info row is removed on every tap, so at most one is shown. Only the
        // CompanyWithVat seller type adds a new one.
        hideInfoItem()
        when (item.filter.id) {
            SellerType.CompanyWithVat.paramId -> {
                showInfoItem(Translation.sell.sellerTypeStepVATInfo)
            }
        }
    }

    private fun showInfoItem(info: String) {
        // The id is the adapter's item count at that moment, and the row is appended after the
        // last option.
        InfoItem(groupAdapter.itemCount.toLong(), info).also {
            infoItem = it
        }.also {
            groupAdapter.add(it)
        }
    }

    private fun hideInfoItem() {
        try {
            // When no info row exists, the !! throws and the empty catch swallows it, so hiding
            // with nothing shown changes nothing.
            groupAdapter.remove(infoItem!!)
            infoItem = null
        } catch (e: Exception) { }
    }
}

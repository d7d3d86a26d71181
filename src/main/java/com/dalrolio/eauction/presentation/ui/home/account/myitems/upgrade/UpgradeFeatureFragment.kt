/*
 * Shows the upgrade options for an existing auction and forwards the user's choices to
 * UpgradeFeatureViewModel. On creation it builds the upgrade keys from the navigation arguments
 * and requests their prices; once the view exists it sets which rows are visible, wires the
 * switches and observes the view state for prices, loading and errors. Continue opens the price
 * breakdown screen for the same auction id.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.domain.entities.UpgradeType
import com.dalrolio.eauction.presentation.databinding.FragmentUpgradeFeatureBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.replaceFeaturePrice
import com.dalrolio.eauction.presentation.extensions.replaceInspectionPrice
import com.dalrolio.eauction.presentation.extensions.replaceItemLengthPrice
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.util.consume

class UpgradeFeatureFragment : BaseFragment<FragmentUpgradeFeatureBinding>() {

    /**
     * Scoped to the activity rather than this fragment, so the view model outlives the fragment;
     * this is why clearItem runs both on creation and on detach.
     */
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(UpgradeFeatureViewModel::class.java)
    }
    private val createAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CreateAuctionViewModel::class.java)
    }

    private val detailsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AuctionDetailsGeneralViewModel::class.java)
    }
    private val args: UpgradeFeatureFragmentArgs by navArgs()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUpgradeFeatureBinding =
        FragmentUpgradeFeatureBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the dispatcher drops it when the fragment is
        // destroyed; back just navigates up.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )
        // Called before the price request, because the activity-scoped view model may still hold
        // state from an earlier visit.
        viewModel.clearItem()
        val upgrades = mutableListOf<String>()

        // FEATURED is offered only if the auction is not already featured, LENGTH always, and
        // INSPECTION only if no report was bought. Category is not checked here, only for row
        // visibility in initUi. The list is never empty.
        if (!args.featured) {
            upgrades.add(UpgradeType.FEATURED.key)
        }
        upgrades.add(UpgradeType.LENGTH.key)
        if (!args.inspectionReportBuy) {
            upgrades.add(UpgradeType.INSPECTION.key)
        }

        // Comma-separated upgrade keys for the price breakdown request
        var types = ""
        // Adds a comma after every key except the last: keys A, B, C give "A,B,C", and a single
        // key gives just that key.
        for (i in upgrades.indices) {
            types += if (i == upgrades.size - 1) {
                upgrades[i]
            } else {
                "${upgrades[i]},"
            }
        }

        viewModel.getPriceBreakDown(args.auctionId.toLong(), types)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        observeState()


    }

    private fun initUi() {
        binding.additionalToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.nextBtn.setOnClickListener {
            // A click with no upgrade chosen does nothing, whatever enabled state enableContinue
            // has set.
            if (viewModel.feature || viewModel.item || viewModel.inspection) {
                val directions =
                    UpgradeFeatureFragmentDirections.actionAdditionalFeatureFragmentToUpgradePriceBreakDownFragment(
                        args.auctionId
                    )
                findNavController().navigate(directions)
            }
        }

        // The inspection row is shown only for cars whose report is not yet bought. For cars with
        // a bought report, as for an already featured auction below, visibility stays as the
        // layout declares it.
        if (args.category == CategoryType.CARS.key) {
            if (!args.inspectionReportBuy) {
                binding.inspectionReportLl.visibility = View.VISIBLE
            }
        } else {
            binding.inspectionReportLl.visibility = View.GONE
        }
        if (!args.featured) {
            binding.featuredItemLl.visibility = View.VISIBLE
        }


    }

    override fun onDetach() {
        super.onDetach()
        // Clears the shared view model again as the fragment leaves its activity.
        viewModel.clearItem()
    }


    private fun observeState() {
        // Each switch passes its checked state straight to the view model; the Continue button's
        // enabled state comes back through viewState.
        binding.featureSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleFeatures(isChecked)
        }
        binding.itemSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleItem(isChecked)
        }
        binding.inspectionSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleInspection(isChecked)
        }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.nextBtn.isEnabled = state.enableContinue
            binding.progressLayout.progressLayout.visibility =
                if (state.isLoading) View.VISIBLE else View.GONE
            // Prices are read from view model properties, not from the state object. Each text is
            // written only once its upgrade is non-null and is otherwise left unchanged.
            viewModel.featureUpgrade?.let {
                binding.featurePriceTv.text = it.amount.amount.replaceFeaturePrice()
            }
            viewModel.itemLengthUpgrade?.let {
                binding.iTemPriceTv.text = it.amount.amount.replaceItemLengthPrice()
            }
            viewModel.inspectionUpgrade?.let {
                binding.inspectionPriceTv.text = it.amount.amount.replaceInspectionPrice()
            }

            showErrorMessage(state)

        }
    }

    private fun showErrorMessage(state: UpgradeFeatureViewState) {
        // The error arrives wrapped; consume hands it to the activity-level error dialog.
        state.viewError?.consume { error ->
            defaultErrorController.get().showErrorDialog(requireActivity(), error)
        }
    }

}

/*
 * Shows the wizard's first step and records it on the activity-scoped wizard view model. On view
 * creation it writes the step's order and identity from the navigation arguments and fills the
 * step counter. It shows each current answer from the view model's selected filters and wires the
 * make and model labels to their choice screens. The trim label shows its answer but gets no click
 * listener here. Next is enabled only when both make and model are chosen, and this is worked out
 * again each time the view is created.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.combinedstepinit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.presentation.databinding.FragmentCombinedStepInitBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.newauction.NewAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import com.dalrolio.eauction.presentation.ui.widgets.InfoLabelView

/**
 * The wizard's first step: the make, model and trim chosen so far, each opening its own step.
 */
class CombinedStepInitFragment : BaseFragment<FragmentCombinedStepInitBinding>() {

    /**
     * Activity scope lets every wizard step read and write the same selections.
     */
    private val newAuctionViewModel: NewAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[NewAuctionViewModel::class.java]
    }

    private val args: CombinedStepInitFragmentArgs by navArgs()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCombinedStepInitBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newAuctionViewModel.currentStepOrder = args.order
        newAuctionViewModel.currentStep = args.step
        // With order 2 and a total of 5, the two placeholders become "2" and "5".
        binding.stepTv.text = Translation.sell.stepNumber
            .replace("[stepNumber]", args.order.toString())
            .replace("[totalSteps]", newAuctionViewModel.totalCount.toString())
        showAnswer(binding.makeLabel, Translation.search.make, Step.Make)
        showAnswer(binding.modelLabel, Translation.search.model, Step.Model)
        showAnswer(binding.trimLabel, Translation.search.trim, Step.Trim)

        binding.makeLabel.setOnClickListener {
            findNavController().navigate(CombinedStepInitFragmentDirections.actionChooseMake())
        }
        binding.modelLabel.setOnClickListener {
            // The models offered depend on the make, so the make comes first.
            if (newAuctionViewModel.hasMake()) {
                findNavController().navigate(CombinedStepInitFragmentDirections.actionChooseModel())
            } else {
                // This shows a warning on the label instead of navigating; nothing here clears it
                // again.
                binding.modelLabel.extraInfo = Translation.error.makeFirst
                binding.modelLabel.extraInfoAlert = true
            }
        }
        newAuctionViewModel.changeNextButton(newAuctionViewModel.hasMake() && newAuctionViewModel.hasModel())
    }

    private fun showAnswer(label: InfoLabelView, title: String, step: Step) {
        label.title = title
        // A step with no selection shows an empty string, not the text "null".
        label.info = newAuctionViewModel.selectedFilters[step]?.name.orEmpty()
    }
}

/*
 * Final step of the new auction flow. It takes its order and step from the navigation arguments,
 * stores them on the activity-scoped NewAuctionViewModel, and fills the list with one StepItem per
 * entry of that ViewModel's selectedFilters. Each row's callback calls navigateBack on the shared
 * ViewModel and then pops the back stack to that step.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.verifystep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.presentation.databinding.FragmentVerifystepBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.newauction.NewAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import com.dalrolio.eauction.presentation.ui.home.newauction.getIdFromStep
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * Lists every answer given so far, one row per step. Tapping a row's edit icon goes back to that
 * step.
 */
class VerifyStepFragment : BaseFragment<FragmentVerifystepBinding>() {

    /**
     * Scoped to the activity, so this is the same instance the earlier steps stored their answers
     * in.
     */
    private val newAuctionViewModel: NewAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[NewAuctionViewModel::class.java]
    }

    private val args: VerifyStepFragmentArgs by navArgs()

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentVerifystepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newAuctionViewModel.currentStepOrder = args.order
        newAuctionViewModel.currentStep = args.step
        // Nothing to enter here: the answers only need confirming.
        newAuctionViewModel.changeNextButton(true)
        binding.stepRv.adapter = groupAdapter
        // Sorting by ordinal puts the rows in the Step enum's declaration order, whatever order
        // the answers were given in.
        groupAdapter.update(
            newAuctionViewModel.selectedFilters.entries.sortedBy { it.key.ordinal }.map { entry ->
                StepItem(entry) { goBackToStep(entry.key) }
            }
        )
    }

    private fun goBackToStep(step: Step) {
        newAuctionViewModel.navigateBack(step)
        // Passing inclusive = false leaves the target step's destination on the stack, so it
        // becomes the current screen.
        findNavController().popBackStack(step.getIdFromStep(), false)
    }
}

/*
 * Runs a multi-step wizard for creating an auction: a child navigation host shows each step, and
 * this fragment drives the next and back buttons, the progress bar and the final submission. Both
 * view models come from the activity, so wizard state outlives this fragment's view and is cleared
 * only in onDestroy. The step total is set from the steps graph before the views read it as the
 * bar's maximum. Next either advances the child graph and the view model's step or, on the last
 * step, asks the view model to create the auction, and a non-null auction in the view state then
 * opens the confirm screen. On the bank detail step, next first runs an IBAN check whose result
 * re-enters goNextStep.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentNewauctionBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.CreatAuctionViewState
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionFragmentDirections
import com.dalrolio.eauction.presentation.ui.home.payment.PaymentViewModel
import com.dalrolio.eauction.presentation.util.consume
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NewAuctionFragment : BaseFragment<FragmentNewauctionBinding>() {

    /**
     * Taken from the activity's ViewModelProvider, so other fragments in the same activity that
     * request this class get the same instance.
     */
    private val viewModel: NewAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(NewAuctionViewModel::class.java)
    }

    private val paymentViewModel: PaymentViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(PaymentViewModel::class.java)
    }

    /**
     * Looked up on every access and force-unwrapped, so it is only usable while the child host
     * fragment with id stepsHostFragment exists, that is, after the view is created.
     */
    private val stepNavController: NavController
        get() = childFragmentManager.findFragmentById(R.id.stepsHostFragment)!!.findNavController()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNewauctionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step count is the number of step destinations in the steps graph (the payments graph
        // that the price breakdown step opens is none), so adding a step changes the progress bar's
        // maximum, and the last step's order is the count.
        viewModel.totalCount = stepNavController.graph.count { it !is NavGraph }
        viewModel.initSelectedFilters()
        initViews()
        observeNextButtonEnable()
        observeCurrentStep()
        observeGoNextStep()
        observeState()
    }

    private fun initViews() {
        binding.newAuctionToolbar.title = Translation.auctions.newAuctions
        binding.stepProgressBar.max = viewModel.totalCount
        binding.stepProgressBar.progress = viewModel.currentStepOrder
        binding.newAuctionToolbar.setNavigationOnClickListener { closeNewAuction() }
        setNextClickListener()
        // Back restores the default next handler and navigates up in the child graph only when the
        // view model reports an earlier step.
        binding.backTv.setOnClickListener {
            setNextClickListener()
            if (viewModel.hasBack()) stepNavController.navigateUp()
        }
    }

    /**
     * Replaces whatever handler nextTv had. Back and the go-next event call it again so the
     * default IBAN-then-advance behaviour is back in place.
     */
    internal fun setNextClickListener() {
        binding.nextTv.setOnClickListener {
            if (checkValidIban()) goNextStep()
        }
    }

    // On the bank detail step the IBAN is validated first; the result arrives through the view state.
    private fun checkValidIban(): Boolean {
        if (viewModel.currentStep == Step.BankDetail) {
            viewModel.checkValidIban()
            return false
        }
        return true
    }

    /**
     * Navigation picks its action from the current step, so it must run before next() moves the
     * step forward.
     */
    internal fun goNextStep() {
        if (viewModel.hasNext()) {
            navigateToNextStep()
            viewModel.next()
        } else finishSteps()
    }

    private fun finishSteps() {
        viewModel.createAndFinishAuctionCreationStep()
    }

    private fun observeState() {
        // Every emission is checked in full: a present auction navigates to confirm, an error
        // shows a dialog, and loading toggles the spinner.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.auction?.let { navigateToNewAuctionConfirm() }
            showErrorMessage(state)
            handleLoading(state)
            state.isValidIban?.let { event ->
                consume(event) { if (it) goNextStep() }
            }
        }
    }

    private fun navigateToNewAuctionConfirm() {
        findNavController().navigate(
            CreateAuctionFragmentDirections.actionNewAuctionFragmentToNewAuctionConfirmFragment(0L)
        )
    }

    private fun handleLoading(state: CreatAuctionViewState) {
        binding.progressBar.isVisible = state.isLoading
    }

    private fun showErrorMessage(state: CreatAuctionViewState) {
        consume(state.viewError) { viewError ->
            defaultErrorController.get().showErrorDialog(requireActivity(), viewError)
        }
    }

    private fun observeGoNextStep() {
        viewModel.goNextStepLiveData.observe(viewLifecycleOwner) { event ->
            consume(event) {
                setNextClickListener()
                goNextStep()
            }
        }
    }

    private fun observeCurrentStep() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentStepFlow.collect { step ->
                binding.backTv.isVisible = step != Step.Make
                updateProgress()
            }
        }
    }

    private fun observeNextButtonEnable() {
        viewModel.nextButtonEnableLiveData.observe(viewLifecycleOwner) {
            binding.nextTv.isEnabled = it
            // Enabled uses brand_secondary for both the text and its drawable, and disabled uses
            // greyscale_grey_2.
            val color = if (it) requireContext().getColor(R.color.brand_secondary)
            else requireContext().getColor(R.color.greyscale_grey_2)
            binding.nextTv.compoundDrawableTintList = ColorStateList.valueOf(color)
            binding.nextTv.setTextColor(color)
        }
    }

    override fun onDestroy() {
        // Both view models are activity-scoped and outlive this fragment, so clearing here stops a
        // later wizard from starting with the previous selections.
        viewModel.clearSelection()
        paymentViewModel.clearSelection()
        super.onDestroy()
    }

    internal fun updateProgress() {
        // Progress equals the step order; with order 2 and 5 destinations the bar shows 2
        // of 5.
        binding.stepProgressBar.progress = viewModel.currentStepOrder
    }

    private fun navigateToNextStep() {
        // The action depends on the current step and on three flags: private seller, company
        // without VAT and pick-up enabled. The path through the steps can therefore differ from
        // one seller to another.
        stepNavController.navigate(
            viewModel.currentStep.getNextStepActionFromStep(
                viewModel.isPrivateSeller(),
                viewModel.isCompanyWithoutVat(),
                viewModel.isPickUpEnabled()
            )
        )
    }

    private fun closeNewAuction() {
        // Pops the outer back stack up to and including disclaimerFragment, which leaves the whole
        // creation flow.
        findNavController().popBackStack(R.id.disclaimerFragment, true)
    }
}

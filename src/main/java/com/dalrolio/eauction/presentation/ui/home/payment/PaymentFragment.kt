/*
 * Runs a multi-step payment flow. A child navigation host (stepsHostFragment) shows each step,
 * while an activity-scoped PaymentViewModel holds the arguments, current step, step count and
 * next-button state. On the last step, the next button starts a finish call chosen by auction
 * type; on any other step, it navigates the child graph and advances the view model. Results
 * return through viewState: the loading flag drives the spinner, errors open a dialog, and data
 * opens the confirm screen.
 */
package com.dalrolio.eauction.presentation.ui.home.payment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentPaymentBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.AuctionDetailOptions
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import com.dalrolio.eauction.presentation.ui.home.newauction.bidWonGetNextPaymentStep
import com.dalrolio.eauction.presentation.ui.home.newauction.getNextPaymentStep
import com.dalrolio.eauction.presentation.ui.home.payment.paymentconfirm.PaymentConfirmFragmentArgs
import com.dalrolio.eauction.presentation.util.consume
import kotlinx.coroutines.flow.collect

class PaymentFragment : BaseFragment<FragmentPaymentBinding>() {

    // Shared with the hosting activity so the payment steps see the same state
    private val viewModel: PaymentViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this@PaymentFragment.requireActivity(), viewModelFactory).get(PaymentViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentBinding =
        FragmentPaymentBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The payment graph's arguments (the keys PaymentConfirmFragmentArgs reads), for the steps.
        viewModel.setArguments(PaymentConfirmFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every destination in the step graph counts as a step. This must be set before initViews
        // uses it as the progress bar maximum.
        viewModel.totalCount = getStepNavController().graph.count()
        observeState()
        initViews()
        observeNextButtonEnable()
        observeCurrentStep()
    }

    override fun onDestroy() {
        // This runs in onDestroy, not onDestroyView. The activity-scoped view model outlives this
        // fragment, so its selection would otherwise remain.
        viewModel.clearSelection()
        super.onDestroy()
    }

    private fun initViews() {
        binding.newAuctionToolbar.title = setHeaderTitle(viewModel.auctionType)
        binding.stepProgressBar.max = viewModel.totalCount
        binding.stepProgressBar.progress = viewModel.currentStepOrder
        binding.newAuctionToolbar.setNavigationOnClickListener {
            closePayment()
        }
        setNextClickListener()
        binding.backTv.setOnClickListener {
            setNextClickListener()
            // Navigates up inside the step graph only when the view model reports an earlier step;
            // otherwise the tap changes nothing.
            if (viewModel.hasBack()) {
                getStepNavController().navigateUp()
            }
        }
    }

    private fun setHeaderTitle(auctionType: String): String {
        // Only an exact match on BID's string gives the won-auction title. Every other value,
        // BUY_NOW included, gets the buy-now title.
        return when (auctionType) {
            AuctionDetailOptions.BID.toString() -> Translation.buy.wonAuction
            else -> Translation.buyNow.buyNow
        }
    }

    private fun observeCurrentStep() {
        // Collection pauses while the view is not resumed and is cancelled with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.currentStepFlow.collect {
                // Back is hidden only on the Delivery step, and each emitted step also refreshes
                // the progress bar.
                binding.backTv.visibility = if (it == Step.Delivery) View.GONE else View.VISIBLE
                updateProgress()
            }
        }
    }

    private fun observeNextButtonEnable() {
        viewModel.nextButtonEnableLiveData.observe(viewLifecycleOwner, {
            binding.nextTv.isEnabled = it
            // Enabled state, icon tint and text colour all follow the same flag.
            val colorId = if (it)
                requireContext().getColor(R.color.brand_secondary)
            else requireContext().getColor(R.color.greyscale_grey_2)
            binding.nextTv.compoundDrawableTintList = ColorStateList.valueOf(colorId)
            binding.nextTv.setTextColor(colorId)
        })
    }

    internal fun updateProgress() {
        binding.stepProgressBar.progress = viewModel.currentStepOrder
    }

    /**
     * Requires the layout to contain stepsHostFragment; the !! throws otherwise.
     */
    private fun getStepNavController() =
        childFragmentManager.findFragmentById(R.id.stepsHostFragment)!!.findNavController()

    private fun setNextClickListener() {
        binding.nextTv.setOnClickListener {
            goNextStep()
        }
    }

    private fun goNextStep() {
        if (viewModel.hasNext()) {
            // Navigate before next(), because the destination is derived from currentStep, which
            // next() advances.
            navigateToNextStep()
            viewModel.next()
        } else {
            finishSteps()
        }
    }

    private fun navigateToNextStep() {
        val navController = getStepNavController()

        // The paymentstep_graph and any other graph use separate next-step functions, and both
        // take the pickup flag.
        val next = if (navController.graph.id == R.id.paymentstep_graph) {
            viewModel.currentStep.bidWonGetNextPaymentStep(viewModel.isPickUpEnabled())
        } else {
            viewModel.currentStep.getNextPaymentStep(viewModel.isPickUpEnabled())
        }
        navController.navigate(next)
    }

    private fun finishSteps() {
        // Buy-now purchases finish fees; any other auction type goes through
        // createAndFinishAuctionCreationStep.
        if (viewModel.auctionType == AuctionDetailOptions.BUY_NOW.toString()) {
            viewModel.finishFeesBuyNow()
        } else {
            viewModel.createAndFinishAuctionCreationStep()
        }
    }

    private fun observeState() {
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            binding.progressBar.isVisible = viewState.isLoading
            showErrorMessage(viewState)
            // Any non-null data, whatever it holds, triggers navigation to the confirm screen.
            viewState.data?.let {
                navigateToPaymentConfrim()
            }
        })

    }

    private fun showErrorMessage(state: PaymentViewState) {
        // The error goes through consume before the shared error controller shows it as a dialog
        // on the activity.
        state.viewError.consume { viewError ->
        defaultErrorController.get().showErrorDialog(
            requireActivity(),
                viewError
            )
        }
    }

    private fun closePayment() {
        // Uses this fragment's own controller, which leaves the whole payment flow, whereas back
        // only moves within the step graph.
        findNavController().navigateUp()
    }

    private fun navigateToPaymentConfrim() {
        // The confirm step takes the payment graph's own arguments (PaymentConfirmFragmentArgs).
        findNavController().navigate(R.id.paymentConfirmFragment, requireArguments())
    }
}

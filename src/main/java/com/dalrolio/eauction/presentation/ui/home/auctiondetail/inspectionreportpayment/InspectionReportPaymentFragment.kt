/*
 * Runs the inspection report payment screen. It passes the navigation arguments to an
 * activity-scoped view model and reloads profile and user data on every resume. It reacts to each
 * view state by toggling a progress bar, showing errors and opening a top-up choice sheet.
 * Choosing card or IBAN in that sheet navigates to the matching top-up destination, and the
 * toolbar navigation goes back up. The view model outlives this fragment, so its selection is
 * cleared only when the fragment is destroyed for good.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.inspectionreportpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentInspectionReportPaymentBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment
import com.dalrolio.eauction.presentation.util.consume

class InspectionReportPaymentFragment :
    BaseFragment<FragmentInspectionReportPaymentBinding>() {

    /**
     * Variables
     */
    private val viewModel: InspectionReportPaymentViewModel by lifecycleAwareLazy(this) {
        // Scoping to requireActivity() means any fragment of the same activity asking for this
        // class receives this same instance, which is why onDestroy has to clear its selection.
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(InspectionReportPaymentViewModel::class.java)
    }

    /**
     * Parsed from the fragment's arguments bundle, where a missing key becomes 0.
     */
    private val args: InspectionReportPaymentFragmentArgs by navArgs()
    /**
     * --------------------------------------------------------------------------------------------
     */

    /**
     * Lifecycle methods
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInspectionReportPaymentBinding =
        FragmentInspectionReportPaymentBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the view model holds both ids before the view is built or onResume
        // starts loading.
        viewModel.auctionId = args.auctionId
        viewModel.lotNumber = args.lotNumber
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeState()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a top-up destination; a new emission with
        // data reopens the choice sheet if none is showing.
        viewModel.getProfile()
        viewModel.getUser()
    }

    override fun onDestroy() {
        // The check is true for both a finished activity and a null one; on a rotation it is
        // false, so the shared selection survives.
        if (activity?.isChangingConfigurations != true) {
            viewModel.clearSelection()
        }
        super.onDestroy()
    }
    /**
     * --------------------------------------------------------------------------------------------
     */


    /**
     * Configure view
     */
    private fun initViews() {
        binding.inspectionReportToolbar.setNavigationOnClickListener {
            closePayment()
        }
    }
    /**
     * --------------------------------------------------------------------------------------------
     */

    /**
     * Observers
     */
    private fun observeState() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed and binding is
        // never touched afterwards.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.progressBar.visibility =
                if (state.isLoading) View.VISIBLE else View.GONE

            showErrorMessage(state)

            // An emission carrying data opens the choice sheet unless one is already shown.
            if (state.data != null &&
                childFragmentManager.findFragmentByTag("topup_choice") == null
            ) {
                showPaymentOptions()
            }
        }
    }
    /**
     * -------------------------------------------------------------------------------------------
     */

    /**
     * Navigation and actions
     */
    private fun showPaymentOptions() {
        // Only the first flag is set; the others keep their defaults
        val sheet = TopUpChoiceBottomSheetDialogFragment.newInstance(true)
        // This tag must match the lookup in observeState, or every data emission would stack
        // another sheet.
        sheet.showNow(childFragmentManager, "topup_choice")
        // showNow() commits synchronously, so the sheet can be found by its tag on the next
        // emission; the listener is attached before any choice can be made.
        sheet.setListener(object : TopUpChoiceBottomSheetDialogFragment.CallbackListener {
            override fun selectChoice(type: TopUpChoiceBottomSheetDialogFragment.CallbackType) {
                // Card and IBAN each lead to their own top-up destination; any other choice type
                // does nothing here.
                when (type) {
                    TopUpChoiceBottomSheetDialogFragment.CallbackType.Card -> {
                        findNavController().navigate(
                            R.id.action_inspectionReportPaymentFragment_to_topUpCard
                        )
                    }
                    TopUpChoiceBottomSheetDialogFragment.CallbackType.Iban -> {
                        findNavController().navigate(
                            R.id.action_inspectionReportPaymentFragment_to_topUpFragment
                        )
                    }
                    else -> {}
                }
            }
        })
    }

    private fun navigateToPaymentConfirm() {
        // Uses the same action id that the Directions helper offers for the confirmation step.
        findNavController().navigate(
            R.id.action_inspectionReportPaymentFragment_to_inspectionReportPaymentConfirmFragment
        )
    }

    /**
     * -------------------------------------------------------------------------------------------
     */

    /**
     * Utils
     */
    private fun showErrorMessage(state: InspectionReportPaymentViewState) {
        // Errors are shown as a dialog through the shared error controller, hosted by the activity
        // rather than this fragment.
        state.viewError.consume { viewError ->
            defaultErrorController.get().showErrorDialog(requireActivity(), viewError)
        }
    }
    /**
     * -------------------------------------------------------------------------------------------
     */

    /**
     * Events
     */
    private fun closePayment() {
        // Pops back to the previous destination in the graph instead of finishing the activity.
        findNavController().navigateUp()
    }
    /**
     * -------------------------------------------------------------------------------------------
     */
}

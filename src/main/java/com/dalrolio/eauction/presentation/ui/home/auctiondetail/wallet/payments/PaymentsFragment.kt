/*
 * Hosts the payments flow in a nested navigation host and picks which top-up screen that host
 * opens first. When the view is created, it reads startDestination from the activity-scoped
 * PaymentsViewModel and changes the start destination of the child NavController's graph. It then
 * assigns the graph back to the controller so the host shows that screen. A type has to be set on
 * the view model before this fragment's view is created, or the graph keeps its default start.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentPaymentsBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment

class PaymentsFragment: BaseFragment<FragmentPaymentsBinding>() {

    // Shared with the hosting activity so the chosen top-up type survives across screens
    val paymentsViewModel: PaymentsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[PaymentsViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPaymentsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navGraph = getNavController().graph
        // Card and StcPay both start at topUpCard, and Iban starts at topUpFragment; a null value
        // (nothing chosen yet) falls to else and leaves the default start.
        when (paymentsViewModel.startDestination.value) {
            TopUpChoiceBottomSheetDialogFragment.CallbackType.Card ->
                navGraph.setStartDestination(R.id.topUpCard)
            TopUpChoiceBottomSheetDialogFragment.CallbackType.StcPay ->
                navGraph.setStartDestination(R.id.topUpCard)
            TopUpChoiceBottomSheetDialogFragment.CallbackType.Iban ->
                navGraph.setStartDestination(R.id.topUpFragment)
            else -> { }
        }
        // Assigning the graph makes the NavController rebuild its back stack from the current
        // start destination; only changing the start on the graph would not replace the screen
        // already shown.
        getNavController().graph = navGraph
    }

    private fun getNavController(): NavController {
        // Throws if the layout has no child fragment with this id, so the layout must keep the
        // nested host.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.paymentsHostFragment)!!
        return navHostFragment.findNavController()
    }

}

/*
 * Shows a wallet help screen explaining how the auction deposit works. It reads state from the
 * activity-scoped WalletViewModel that the other wallet screens also use, and rewrites the
 * description text each time that state emits. The toolbar title comes from the Translation
 * strings, and the navigation icon returns to the previous screen.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.wallethelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dalrolio.eauction.presentation.databinding.FragmentWallethelpBinding
import com.dalrolio.eauction.presentation.extensions.howDoesDepositWorkDescription
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.WalletViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.WalletViewState

class WalletHelpFragment : BaseFragment<FragmentWallethelpBinding>() {

    // Shared with the activity so all wallet screens use the same view model
    private val walletViewModel by lifecycleAwareLazy(this) { ViewModelProvider(requireActivity(), viewModelFactory).get(WalletViewModel::class.java) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWallethelpBinding {
        return FragmentWallethelpBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
        // binding is not touched after that point.
        walletViewModel.viewState.observe(viewLifecycleOwner) { viewState: WalletViewState ->
            viewState.auctionDeposit.run {
                // run makes auctionDeposit the receiver, so the extension builds the description
                // from the deposit in the latest state.
                binding.howDoesDepositWorkDescriptionTv.text = howDoesDepositWorkDescription()
            }
        }
        binding.walletHelpToolbar.title = Translation.wallet.help
        // navigateUp pops back one destination in the navigation graph.
        binding.walletHelpToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }
}

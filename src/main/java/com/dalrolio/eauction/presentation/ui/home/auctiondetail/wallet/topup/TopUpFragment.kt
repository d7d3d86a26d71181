/*
 * Shows the user's preferred bank and virtual IBAN in a top-up screen. TopUpViewModel loads the
 * bank details on every resume, and its view state fills the label and detail view. The toolbar
 * title and the done action use an activity-scoped TopUpCardViewModel that other fragments of the
 * same activity can share. Both leaving paths go through navigateBack, which picks its target from
 * the current navigation graph.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentTopupBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.translate
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel

class TopUpFragment : BaseFragment<FragmentTopupBinding>() {

    /**
     * Scoped to this fragment, so it is cleared when the fragment is destroyed.
     */
    private val viewModel: TopUpViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this@TopUpFragment, viewModelFactory)[TopUpViewModel::class.java]
    }

    /**
     * Scoped to the activity, so the payload and the web response flag outlive this fragment.
     */
    private val topUpCardViewModel: TopUpCardViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[TopUpCardViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the view state is reloaded on return from the bank picker as
        // well.
        viewModel.getBankDetail()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentTopupBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.topUpToolbar.setNavigationOnClickListener {
            navigateBack()
        }

        // A missing payload or any type other than WALLET gives the payment title.
        binding.topUpToolbar.title = if (topUpCardViewModel.payloadLiveData.value?.type == TopUpType.WALLET) Translation.wallet.topUp else Translation.payment.pay

        binding.topUpToolbar.menu.findItem(R.id.doneMenuItem).isEnabled = true

        binding.topUpToolbar.menu.translate()

        binding.topUpToolbar.setOnMenuItemClickListener {
            // Sets the flag on the activity-scoped model before leaving, so it is still readable
            // after this fragment is gone.
            topUpCardViewModel.setWebResponse(true)
            navigateBack()
            return@setOnMenuItemClickListener true
        }

        binding.preferredBankLabel.title = Translation.wallet.yourBank

        viewModel.viewState
            .observe(viewLifecycleOwner) {
                // With no profile, nothing is shown and the label gets no click listener. The
                // listener is set again on each emission.
                it.profile ?: return@observe
                // A user with no preferred bank yet picks one here too.
                binding.preferredBankLabel.setOnClickListener { _ ->
                    navigateToSelectBank(it.profile.bankDetails?.id ?: -1)
                }
                // The two checks below stop only the display step. The click listener above is
                // already in place.
                it.profile.bankDetails ?: return@observe
                it.profile.virtualIban ?: return@observe
                binding.preferredBankLabel.setInfo(it.profile.bankDetails!!.name)
                binding.bankDetailView.addBankDetail(
                    it.profile.bankDetails!!,
                    it.profile.virtualIban!!,
                    -1.0,
                    "",
                    it.profile.mobile.replace(" ", "")
                )
            }
    }

    /**
     * In the auction steps graph, it navigates to that graph. In the your-auctions graph, it
     * navigates to that graph. In any other graph, it falls back to the activity's back press.
     */
    private fun navigateBack() {
        val isAuctionStepsGraph =
            findNavController().graph.id == R.id.create_auction_steps_graph
        val isYourAuctionsGraph =
            findNavController().graph.id == R.id.your_auctions_graph

        if (isAuctionStepsGraph) {
            findNavController().navigate(R.id.action_topUpFragment_to_auction_steps_graph)
        } else {
            if (isYourAuctionsGraph) {
                findNavController().navigate(R.id.action_topUpFragment_to_your_auctions_graph)
            } else {
                if (isYourAuctionsGraph) {
                    findNavController().navigate(R.id.action_topUpFragment_to_your_auctions_graph)
                } else {
                    activity?.onBackPressed()
                }
            }
        }
    }


    /**
     * The Int id is widened to Long for the argument, so -1 becomes -1L.
     */
    private fun navigateToSelectBank(bankId: Int) {
        findNavController().navigate(
            TopUpFragmentDirections.actionTopUpFragmentToSelectBankFragment(
                selectedBankId = bankId.toLong()
            )
        )
    }
}

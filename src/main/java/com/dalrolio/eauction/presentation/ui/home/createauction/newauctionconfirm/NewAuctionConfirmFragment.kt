/*
 * Shows the confirmation screen for a newly created auction: it loads the auction by the id from
 * the navigation arguments, then shows its fees and bank transfer details. The view model is asked
 * for the auction once, in onCreate, and each viewState emission then fills the fee texts, adds
 * the bank details and shows any pending error. A collapsible price breakdown reads those fee
 * texts to decide which rows appear, and its open flag lives on the view model so it can be
 * reapplied after new state arrives. The done button and the system back press both leave through
 * navigateToClose, whose destination depends on whether the id is 0L.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.newauctionconfirm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.databinding.FragmentNewauctionconfirmBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.util.consume

class NewAuctionConfirmFragment :
    BaseFragment<FragmentNewauctionconfirmBinding>() {

    private val viewModel: NewAuctionConfirmViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory)[NewAuctionConfirmViewModel::class.java]
    }

    /**
     * auctionId drives both the initial load and the route taken by navigateToClose.
     */
    private val args: NewAuctionConfirmFragmentArgs by navArgs()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNewauctionconfirmBinding {
        return FragmentNewauctionconfirmBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so a recreated view does not trigger a
        // second load; the result arrives through viewState, which is observed in onViewCreated.
        viewModel.getAuction(args.auctionId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            viewState.observe(viewLifecycleOwner) {
                it?.let { state ->
                    handleAuction(state.auction)
                    handleBankDetail(state.auction)
                    state.viewError?.consume { defaultErrorController.get().showErrorDialog(requireContext(), it) }
                    // The flag is cleared before toggling because the toggle reads it and then
                    // inverts it. Traced: open is true, it is set to false, the toggle shows the
                    // non-empty rows and sets it back to true, so an open breakdown stays open
                    // with the fresh fee texts.
                    if (viewModel.isPriceBarOpen) {
                        viewModel.isPriceBarOpen = false
                        handlePriceBreakDownToggle()
                    }
                }
            }
        }
        binding.priceBreakDownCl.priceBreakDownCl.setOnClickListener {
            handlePriceBreakDownToggle()
        }

        binding.doneBtn.setOnClickListener {
            navigateToClose()
        }

        // The callback is bound to the view lifecycle, so it is dropped with the view, and back
        // behaves exactly like the done button.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navigateToClose()
        }
    }

    private fun openPDF() {
        binding.textView6.setOnClickListener {
            val pdfIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(Translation.wallet.vibanHelp)
            )
            startActivity(pdfIntent)
        }
    }

    private fun handleBankDetail(auction: Auction?) {
        if (auction?.favoriteBank != null && auction.totalFee != null) {
            // Bank details are added only when favoriteBank, totalFee and virtualIban are all
            // present; otherwise the view is left untouched.
            if (auction.virtualIban == null) return
            binding.bankDetailView.addBankDetail(
                auction.favoriteBank!!,
                auction.virtualIban!!,
                auction.totalFee!!,
                auction.currency,
                auction.referenceNumber)
        }
    }

    private fun handlePriceBreakDownToggle() {

        // Each fee row, label and price, is shown only while the breakdown is about to open (the
        // flag is still false) and its price text is non-empty. handleAuction writes a price only
        // for a non-zero fee, so with videoFee 0.0 both video rows stay GONE even when expanded.
        binding.priceBreakDownCl.admissionTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.admissionPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.admissionPriceTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.admissionPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE

        binding.priceBreakDownCl.inspectionTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.inspectionReportPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.inspectionReportPriceTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.inspectionReportPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE

        binding.priceBreakDownCl.videoUpgradeTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.videoUpgradePriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.videoUpgradePriceTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.videoUpgradePriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE

        binding.priceBreakDownCl.pickupTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.pickupPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.pickupPriceTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.pickupPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE

        binding.priceBreakDownCl.vatTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.vatPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.vatPriceTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.vatPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE

        // The total ignores the open flag: it is visible whenever handleAuction has written a
        // total.
        binding.totalPriceTv.visibility =
            if (binding.totalPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE

        // The icon is picked from the pre-flip state: an open bar that is about to collapse gets
        // ic_arrow_down.
        binding.priceBreakDownCl.toggleIV.setImageResource(
            if (viewModel.isPriceBarOpen) com.dalrolio.eauction.presentation.R.drawable.ic_arrow_down else com.dalrolio.eauction.presentation.R.drawable.ic_arrow_up
        )
        // The flip has to come last, because every visibility above reads the old value.
        viewModel.isPriceBarOpen = !viewModel.isPriceBarOpen
    }

    private fun handleAuction(auctions: Auction?) {
        auctions?.let {
            // A zero or null fee leaves the price text as it was, which is empty on a fresh view,
            // and that empty text is what hides the row in handlePriceBreakDownToggle. Example:
            // admissionFee 25.0 with currency "EUR" gives "EUR " followed by the formatted 25.0.
            if (it.admissionFee != 0.0 && it.admissionFee != null) {
                binding.priceBreakDownCl.admissionPriceTv.text =
                    "${it.currency} ${it.admissionFee!!.format()}"
            }
            if (it.inspectionFee != 0.0 && it.inspectionFee != null) {
                binding.priceBreakDownCl.inspectionReportPriceTv.text =
                    "${it.currency} ${it.inspectionFee!!.format()}"
            }
            if (it.videoFee != 0.0 && it.videoFee != null) {
                binding.priceBreakDownCl.videoUpgradePriceTv.text =
                    "${it.currency} ${it.videoFee!!.format()}"
            }
            if (it.deliveryFee != 0.0 && it.deliveryFee != null) {
                binding.priceBreakDownCl.pickupPriceTv.text =
                    "${it.currency} ${it.deliveryFee!!.format()}"
            }
            if (it.vatFee != 0.0 && it.vatFee != null) {
                binding.priceBreakDownCl.vatPriceTv.text =
                    "${it.currency} ${it.vatFee!!.format()}"
            }
            // The same rule applies to the total, which sits outside the breakdown in
            // totalPriceTv.
            if (it.totalFee != 0.0 && it.totalFee != null) {
                binding.totalPriceTv.text =
                    "${it.currency} ${it.totalFee?.let { total -> total.format() }}"
            }
        }
    }

    /**
     * An auctionId of 0L pops back to and including disclaimerFragment (a relist, its graph). Any other id just
     * navigates up.
     */
    private fun navigateToClose() {
        if (args.auctionId == 0L) {
            // A relist has no disclaimer: it goes back to the list that it was started from.
            findNavController().run { popBackStack(com.dalrolio.eauction.presentation.R.id.disclaimerFragment, true) || popBackStack(com.dalrolio.eauction.presentation.R.id.relist_action_graph, true) }
        } else {
            // Any non-zero id returns to the previous destination.
            findNavController().navigateUp()
        }
    }
}

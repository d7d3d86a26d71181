/*
 * Shows the last step of a payment flow and confirms it. When the view is created, the
 * activity-scoped PaymentViewModel either finishes the buy-now fees or creates and finishes the
 * auction step. Any data it emits is passed to the fragment-scoped PaymentConfirmViewModel with
 * setSelectionData, and that model's FinalizeAuctionData fills the price breakdown rows, the total
 * and the bank detail view. Navigation arguments reach the payment model in onCreate, which runs
 * before onViewCreated calls finishSteps. Tapping the breakdown header expands or collapses its
 * rows, and both the done button and back press pop back to an earlier screen.
 */
package com.dalrolio.eauction.presentation.ui.home.payment.paymentconfirm

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.domain.entities.Bank
import com.dalrolio.eauction.domain.entities.FinalizeAuctionData
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentPaymentconfirmBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.AuctionDetailOptions
import com.dalrolio.eauction.presentation.ui.home.payment.PaymentViewModel
import dk.nodes.nstack.kotlin.NStack
import timber.log.Timber

class PaymentConfirmFragment :
    BaseFragment<FragmentPaymentconfirmBinding>() {

    /**
     * Scoped to this fragment. It holds the finalize data and the isPriceBarOpen flag that the
     * breakdown toggle reads and flips.
     */
    private val viewModel: PaymentConfirmViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(PaymentConfirmViewModel::class.java)
    }

    /**
     * Scoped to the activity, so it is the same instance that other fragments of this activity get
     * from the same factory.
     */
    private val paymentViewModel: PaymentViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(PaymentViewModel::class.java)
    }
    private val homeViewModel: HomeViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    private val args: PaymentConfirmFragmentArgs by navArgs()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPaymentconfirmBinding =
        FragmentPaymentconfirmBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than once per view, so the arguments are already
        // set when finishSteps runs in onViewCreated.
        paymentViewModel.setArguments(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress layout is updated only when data is non-null. A loading state without data
        // leaves visibility to the payment observer below, and both observers write the same view,
        // so the later emission wins.
        viewModel.viewState.observe(viewLifecycleOwner) {
            it?.let { state ->
                with(state) {
                    data?.let {
                        handleFinalizeData(it)
                        handleBankDetail(it, it.bank)
                        binding.progressLayout.progressLayout.visibility =
                            if (isLoading) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        // Only non-null payment results are forwarded to the screen model through
        // setSelectionData.
        paymentViewModel.viewState.observe(viewLifecycleOwner) {
            it?.let { state ->
                with(state) {
                    binding.progressLayout.progressLayout.visibility =
                        if (isLoading) View.VISIBLE else View.GONE
                    data?.let {
                        viewModel.setSelectionData(it)
                    }
                }
            }
        }
        binding.priceBreakDownCl.priceBreakDownCl.setOnClickListener {
            handlePriceBreakDownToggle()
        }
        // An auctionTypeId of 0 picks the sales-auction title. Any other value picks the buy
        // title.
        binding.textView5.text =
            if (args.auctionTypeId == 0) Translation.salesAuctionsInfo.confirmTitleS else Translation.buy.confirmTitle
        binding.doneBtn.setOnClickListener {
            navigateToClose()
        }

        // Back press closes the flow the same way as the done button
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navigateToClose()
        }

        // Runs every time the view is created, not once per fragment, so it runs again when a view
        // is rebuilt from the back stack.
        finishSteps()
    }

    private fun finishSteps() {
        // Compares the stored type with the enum constant's name. Any other value, null included,
        // takes the auction-creation branch.
        if (paymentViewModel.auctionType == AuctionDetailOptions.BUY_NOW.toString()) {
            paymentViewModel.finishFeesBuyNow()
        } else {
            paymentViewModel.createAndFinishAuctionCreationStep()
        }
    }

    private fun openPDF() {
        binding.textView6.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(Translation.wallet.vibanHelp)
                )
            )
        }
    }

    private fun handleFinalizeData(data: FinalizeAuctionData) {
        Log.d("priceslog", data.prices.toString())
        data.let {
            // With an initial price of 0.0, neither the car price row nor the VAT-on-item row gets
            // text here, and the toggle hides rows whose amount text is empty.
            if (data.prices.initialPrice != 0.0) {
                binding.priceBreakDownCl.carPriceAmountTv.text =
                    "${data.currency} ${data.prices.initialPrice.format()}"
                try {
                    // Builds a resource name from the label. For example, section "cars" and key
                    // "title" give "nstack_cars_title". A null label puts the word null into the
                    // name.
                    val translation =
                        "nstack_" + data.vehicleLabel?.section + "_" + data.vehicleLabel?.key
                    // getIdentifier returns 0 when no string has that name. A NotFoundException
                    // from the lookup is only logged, and the label keeps its current text.
                    binding.priceBreakDownCl.carPriceTv.text = NStack.getTranslation(
                        resources.getIdentifier(
                            translation,
                            "string",
                            requireContext().packageName
                        ), requireContext()
                    )
                } catch (e: Resources.NotFoundException) {
                    Timber.e(e.toString())
                }

                data.prices.vehiclePrice
                if (data.prices.vehiclePrice != 0.0) {
                    // The VAT on the item is the initial price minus the vehicle price. For
                    // example, 1250.0 minus 1000.0 shows 250.00 with the currency prefix (assuming
                    // format gives two decimals). It is only shown when the vehicle price is
                    // non-zero.
                    val vatAmount =
                        ((data.prices.initialPrice) - data.prices.vehiclePrice)
                    binding.priceBreakDownCl.vatOnItemPriceTv.text =
                        "${data.currency} ${vatAmount.format()}"
                }
            }
            // Each fee row below follows the same rule: a zero amount leaves its text unset, so
            // the toggle keeps that row hidden.
            if (data.prices.commission != 0.0) {
                binding.priceBreakDownCl.comissionPriceTv.text =
                    "${data.currency} ${data.prices.commission.format()}"
            }
            if (data.prices.deposit != 0.0) {
                binding.priceBreakDownCl.depositPriceTv.text =
                    "${data.currency} ${data.prices.deposit.format()}"
            }
            if (data.prices.delivery != 0.0) {
                binding.priceBreakDownCl.pickupPriceTv.text =
                    "${data.currency} ${data.prices.delivery.format()}"
            }
            if (data.prices.vat != 0.0) {
                binding.priceBreakDownCl.vatPriceTv.text =
                    "${data.currency} ${data.prices.vat.format()}"
            }
            // The total is always written, even when it is zero.
            binding.totalPriceTv.text = "${data.currency} ${data.prices.total.format()}"
        }
    }

    /**
     * When the bank is null, the bank detail view is left untouched. Otherwise the total,
     * currency, virtual IBAN and reference are passed along with the bank.
     */
    private fun handleBankDetail(finalizeAuctionData: FinalizeAuctionData, bankDetail: Bank?) {
        bankDetail?.let {
            binding.bankDetailView.addBankDetail(
                bank = it,
                virtualIBAN = finalizeAuctionData.virtualIban,
                price = finalizeAuctionData.prices.total,
                currency = finalizeAuctionData.currency,
                reference = finalizeAuctionData.reference
            )
        }
    }

    /**
     * Reads isPriceBarOpen before flipping it. When the bar is closed, every row whose amount text
     * is non-empty is shown and the arrow turns up. When it is open, all rows are hidden and the
     * arrow turns down. Each label row checks its amount view's text, so a label and its amount
     * always appear or vanish together.
     */
    private fun handlePriceBreakDownToggle() {
        binding.priceBreakDownCl.carPriceTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.carPriceAmountTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.carPriceAmountTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.carPriceAmountTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.vatOnItemTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.vatOnItemPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.vatOnItemPriceTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.vatOnItemPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.comissionTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.comissionPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.comissionPriceTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.comissionPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.depositTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.depositPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.depositPriceTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.depositPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.pickupTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.pickupPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.pickupPriceTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.pickupPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.vatTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.vatPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.vatPriceTv.visibility =
            if (!viewModel.isPriceBarOpen && binding.priceBreakDownCl.vatPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.toggleIV.setImageResource(if (viewModel.isPriceBarOpen) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up)
        // Flipped last, so the next tap reverses this one.
        viewModel.isPriceBarOpen = !viewModel.isPriceBarOpen
    }

    /**
     * popBackStack with inclusive false keeps the target screen and returns false when that screen
     * is not on the back stack. In that case the auction result screen is tried next. If neither
     * screen is found, nothing happens.
     */
    private fun navigateToClose() {
        if (!findNavController().popBackStack(
                R.id.bidsFragment,
                false
            )
        ) {
            findNavController().popBackStack(
                R.id.auctionResultFragment,
                false
            )
        }
    }
}

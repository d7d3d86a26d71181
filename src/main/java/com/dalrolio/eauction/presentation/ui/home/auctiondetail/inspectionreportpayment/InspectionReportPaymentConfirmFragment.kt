/*
 * Screen that confirms an inspection report payment. It shows the price breakdown, the total and
 * the bank transfer details. Prices and bank data come from the view model scoped to the activity,
 * which any fragment asking the same activity gets. The open or closed state of the breakdown
 * lives in a view model scoped to this fragment. Both the done button and the back press clear the
 * shared selection and then navigate up.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.inspectionreportpayment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dalrolio.eauction.domain.entities.Bank
import com.dalrolio.eauction.domain.entities.InspectionReportPriceBreakdown
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentPaymentconfirmBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.payment.paymentconfirm.PaymentConfirmViewModel

class InspectionReportPaymentConfirmFragment : BaseFragment<FragmentPaymentconfirmBinding>() {

    /**
     * Scoped to this fragment, so the breakdown toggle state lasts only as long as this screen's
     * view model.
     */
    private val paymentConfirmViewModel: PaymentConfirmViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(PaymentConfirmViewModel::class.java)
    }
    /**
     * Scoped to the activity, so this gets the same instance and state as other fragments that
     * request it from the same activity.
     */
    private val paymentViewModel: InspectionReportPaymentViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(InspectionReportPaymentViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPaymentconfirmBinding {
        return FragmentPaymentconfirmBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission that has data fills the price rows and the bank detail together, so both
        // always show the same breakdown.
        paymentViewModel.viewState.observe(viewLifecycleOwner) {
            it?.data?.let { detail ->
                handleFinalizeData(detail)
                handleBankDetail(detail, it.bank, it.user)

            }
        }

        binding.priceBreakDownCl.priceBreakDownCl.setOnClickListener {
            handlePriceBreakDownToggle()
        }

        binding.doneBtn.setOnClickListener {
            navigateToClose()
        }

        // Tied to the view lifecycle, so the callback goes away with the view. Back takes the same
        // close path as the done button.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navigateToClose()
        }

        binding.textView5.text = Translation.inspectionReport.makePayment
    }

    private fun openPDF() {
        binding.textView6.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(Translation.wallet.vibanHelp))
            )
        }
    }

    /**
     * A zero initial or VAT amount leaves its text view untouched. If that text is empty, the
     * toggle keeps the row hidden. For example, vat 0.0 never writes vatPriceTv, so the VAT row
     * stays out of the opened breakdown.
     */
    private fun handleFinalizeData(data: InspectionReportPriceBreakdown) {
        if (data.initial != 0.0) {
            binding.priceBreakDownCl.inspectionReportAmountTv.text =
                "${data.currency} ${data.initial.format()}"
        }


        if (data.vat != 0.0) {
            binding.priceBreakDownCl.vatPriceTv.text = "${data.currency} ${data.vat.format()}"
        }

        binding.totalPriceTv.text = "${data.currency} ${data.total.format()}"

    }

    private fun handleBankDetail(
        priceBreakdown: InspectionReportPriceBreakdown,
        bankDetail: Bank?,
        user: UserViewEntity?
    ) {
        // Without bank data the bank detail view is left unfilled; without a user the reference
        // row is hidden.
        bankDetail ?: return
        // The reference joins userId and lotNumber as strings with no separator, so "42" and "7"
        // give "427". With no user it becomes an empty string.
        binding.bankDetailView.addBankDetail(
            bank = bankDetail,
            virtualIBAN = priceBreakdown.virtualIban.orEmpty(),
            price = priceBreakdown.total,
            currency = priceBreakdown.currency,
            reference = user?.let { "${it.userId}${paymentViewModel.lotNumber}" }.orEmpty()
        )
    }

    private fun handlePriceBreakDownToggle() {
        // Visibility is worked out from the flag before it flips. When closed (false), rows with
        // non-empty amounts show. When open (true), all rows hide.
        binding.priceBreakDownCl.inspectionReportPriceTv.isVisible =
            paymentConfirmViewModel.isPriceBarOpen.not() && binding.priceBreakDownCl.inspectionReportAmountTv.text.isNotEmpty()
        binding.priceBreakDownCl.inspectionReportAmountTv.isVisible =
            !paymentConfirmViewModel.isPriceBarOpen && binding.priceBreakDownCl.inspectionReportAmountTv.text.isNotEmpty()
        binding.priceBreakDownCl.vatTv.isVisible =
            !paymentConfirmViewModel.isPriceBarOpen && binding.priceBreakDownCl.vatPriceTv.text.isNotEmpty()
        binding.priceBreakDownCl.vatPriceTv.isVisible =
            !paymentConfirmViewModel.isPriceBarOpen && binding.priceBreakDownCl.vatPriceTv.text.isNotEmpty()

        // The arrow is chosen from the old state, and only then is the flag inverted. That is why
        // the icon and the rows stay in step with the new state.
        binding.priceBreakDownCl.toggleIV.setImageResource(if (paymentConfirmViewModel.isPriceBarOpen) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up)
        paymentConfirmViewModel.isPriceBarOpen = !paymentConfirmViewModel.isPriceBarOpen
    }

    private fun navigateToClose() {
        // The shared selection is cleared before leaving, so the activity-scoped view model does
        // not carry it into the next screen.
        paymentViewModel.clearSelection()
        findNavController().navigateUp()
    }
}

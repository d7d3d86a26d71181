/*
 * Shows the price breakdown of a finalized auction as one step of a payment flow, and enables that
 * flow's next button once a breakdown arrives. The fragment copies the auction id, type and
 * filters from an activity-scoped PaymentViewModel into its own view model. It then asks that view
 * model for the breakdown and renders each amount from the observed view state. A header click
 * shows or hides the detail rows, and the open flag for those rows lives in the fragment's view
 * model.
 */
package com.dalrolio.eauction.presentation.ui.home.account.auctionpricebreakdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.domain.entities.PreviewPriceBreakDown
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentFinalizeAuctionPriceBreakDownBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.AuctionDetailOptions
import com.dalrolio.eauction.presentation.ui.home.newauction.map.SelectLocationFragmentArgs
import com.dalrolio.eauction.presentation.ui.home.payment.PaymentViewModel
import com.dalrolio.eauction.presentation.util.consume

class FinalizedAuctionPriceBreakDownFragment :
    BaseFragment<FragmentFinalizeAuctionPriceBreakDownBinding>() {
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory)[FinalizeAuctionPriceBreakDownViewModel::class.java]
    }
    /**
     * Scoped to the activity rather than the fragment, so auction data and step state set by
     * earlier payment steps are visible here.
     */
    private val paymentViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[PaymentViewModel::class.java]
    }
    /**
     * Typed as SelectLocationFragmentArgs; only its step and order values are read, in selectStep.
     */
    private val args: SelectLocationFragmentArgs by navArgs()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentFinalizeAuctionPriceBreakDownBinding {
        return FragmentFinalizeAuctionPriceBreakDownBinding.inflate(
            inflater, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Writes this screen's step and order into the shared payment view model before the
        // breakdown is loaded.
        selectStep()
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState.viewError?.consume {
                defaultErrorController.get()?.showErrorDialog(requireContext(), it)
            }
            // The next button is enabled only when a non-null breakdown is present; a state
            // carrying just an error leaves the button unchanged.
            viewState.previewPriceBreakDown?.let {
                handlePriceData(it)
                paymentViewModel.nextButtonEnableLiveData.value = true
            }
        }

        binding.priceBreakDownCl.priceBreakDownCl.setOnClickListener {
            handlePriceBreakDownToggle()
        }
        // Unknown auction types fall back to a bid auction
        viewModel.auctionType = try {
            AuctionDetailOptions.valueOf(paymentViewModel.auctionType)
        } catch (e: Exception) {
            AuctionDetailOptions.BID
        }
        viewModel.auctionId = paymentViewModel.auctionId
        viewModel.selectedFilters = paymentViewModel.filters.toMutableMap()
        // Called only after auctionType, auctionId and selectedFilters are assigned above, so the
        // request uses the values copied from the payment view model; the third argument is always
        // null here.
        viewModel.getPriceBreakDown(
            paymentViewModel.getUserLocation(),
            paymentViewModel.auctionVehicleSaleOfferId,
            null
        )
    }

    private fun selectStep() {
        paymentViewModel.currentStep = args.step
        paymentViewModel.currentStepOrder = args.order
    }

    /**
     * The flag is read before it is flipped on the last line, so when the bar is open this click
     * hides every row. When it is closed, a row is shown only if its amount text is non-empty,
     * which handlePriceData leaves empty for null or zero amounts. For example, with the flag
     * false and a commission of 120.0, both commission views become VISIBLE, the arrow turns up
     * and the flag becomes true, while a null VAT keeps both VAT views GONE.
     */
    private fun handlePriceBreakDownToggle() {
        binding.priceBreakDownCl.carPriceTv.visibility =
            if (viewModel.isPriceBarOpen || binding.priceBreakDownCl.carPriceAmountTv.text.isEmpty())
                View.GONE else View.VISIBLE
        binding.priceBreakDownCl.carPriceAmountTv.visibility =
            if (viewModel.isPriceBarOpen || binding.priceBreakDownCl.carPriceAmountTv.text.isEmpty())
                View.GONE else View.VISIBLE
        binding.priceBreakDownCl.commissionTv.visibility =
            if (viewModel.isPriceBarOpen || binding.priceBreakDownCl.commissionPriceTv.text.isEmpty())
                View.GONE else View.VISIBLE
        binding.priceBreakDownCl.commissionPriceTv.visibility =
            if (viewModel.isPriceBarOpen || binding.priceBreakDownCl.commissionPriceTv.text.isEmpty())
                View.GONE else View.VISIBLE
        binding.priceBreakDownCl.deliveryTv.visibility =
            if (viewModel.isPriceBarOpen || binding.priceBreakDownCl.deliveryPriceTv.text.isEmpty())
                View.GONE else View.VISIBLE
        binding.priceBreakDownCl.deliveryPriceTv.visibility =
            if (viewModel.isPriceBarOpen || binding.priceBreakDownCl.deliveryPriceTv.text.isEmpty())
                View.GONE else View.VISIBLE
        binding.priceBreakDownCl.depositTv.visibility =
            if (viewModel.isPriceBarOpen || binding.priceBreakDownCl.depositPriceTv.text.isEmpty())
                View.GONE else View.VISIBLE
        binding.priceBreakDownCl.depositPriceTv.visibility =
            if (viewModel.isPriceBarOpen || binding.priceBreakDownCl.depositPriceTv.text.isEmpty())
                View.GONE else View.VISIBLE
        binding.priceBreakDownCl.vatTv.visibility =
            if (viewModel.isPriceBarOpen || binding.priceBreakDownCl.vatPriceTv.text.isEmpty())
                View.GONE else View.VISIBLE
        binding.priceBreakDownCl.vatPriceTv.visibility =
            if (viewModel.isPriceBarOpen || binding.priceBreakDownCl.vatPriceTv.text.isEmpty())
                View.GONE else View.VISIBLE
        // The icon follows the state after the toggle: down once the rows are being hidden, up
        // once they are being shown.
        binding.priceBreakDownCl.toggleIV.setImageResource(
            if (viewModel.isPriceBarOpen) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
        )
        viewModel.isPriceBarOpen = !viewModel.isPriceBarOpen
    }

    /**
     * A null or 0.0 amount becomes empty text, which also hides that row on the next toggle. Any
     * other amount is written as the currency code, a space and the formatted value, so
     * currencyCode "EUR" with vat 19.0 gives "EUR " followed by 19.0.format().
     */
    private fun handlePriceData(data: PreviewPriceBreakDown) {
        binding.priceBreakDownCl.carPriceAmountTv.text =
            if (data.originalVehiclePrice == null || data.originalVehiclePrice == 0.0)
                "" else "${data.currencyCode} ${data.originalVehiclePrice?.format()}"
        binding.priceBreakDownCl.commissionPriceTv.text =
            if (data.commission == null || data.commission == 0.0)
                "" else "${data.currencyCode} ${data.commission?.format()}"
        binding.priceBreakDownCl.vatPriceTv.text =
            if (data.vat == null || data.vat == 0.0) "" else "${data.currencyCode} ${data.vat?.format()}"
        binding.priceBreakDownCl.depositPriceTv.text =
            if (data.deposit == null || data.deposit == 0.0) "" else "${data.currencyCode} ${data.deposit?.format()}"
        binding.priceBreakDownCl.deliveryPriceTv.text =
            if (data.delivery == null || data.delivery == 0.0) "" else "${data.currencyCode} ${data.delivery?.format()}"
        // The total sits outside the toggled block, so its visibility is never changed by the
        // header click.
        binding.totalPriceTv.text =
            if (data.totalPrice == null || data.totalPrice == 0.0) "" else "${data.currencyCode} ${data.totalPrice?.format()}"
    }

}

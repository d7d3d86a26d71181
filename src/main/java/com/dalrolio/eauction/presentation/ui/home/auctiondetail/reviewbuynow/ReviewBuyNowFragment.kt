/*
 * Shows a buy-now purchase review for one auction vehicle and lets the user slide to pay its
 * commission. BidViewModel supplies the auction, and each auction emission makes
 * ReviewBuyNowViewModel request a vehicle lock. The lock's validity controls the slider, the
 * deposit notice and one-time dialogs, and a price breakdown arriving in the view state fills the
 * breakdown rows and arms the slider. Sliding calls completeBuyNow; when the view state then
 * reports that payment can be made, a bottom sheet of payment choices stores a payload in
 * TopUpCardViewModel and navigates to the payment screens. Returning with fromPayment set either
 * leaves the screen or cancels the purchase, depending on paymentComplete.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbuynow

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.domain.entities.PreviewPriceBreakDown
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.domain.extensions.round
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentReviewBuyNowBinding
import com.dalrolio.eauction.presentation.extensions.combineLatest
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.translateMileage
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.AuctionDetailOptions
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.BidViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PageType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PaymentType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpPayload
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.build
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment
import com.dalrolio.eauction.presentation.util.consume
import dk.nodes.nstack.kotlin.util.extensions.getDp
import java.util.Locale

class ReviewBuyNowFragment : BaseFragment<FragmentReviewBuyNowBinding>() {

    /**
     * All three view models are scoped to the activity, so this fragment shares their state with
     * the other screens of the same activity. The payment screens it opens can read the payload
     * written into topUpCardViewModel.
     */
    private val viewModel: ReviewBuyNowViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ReviewBuyNowViewModel::class.java)
    }

    private val bidViewModel: BidViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(BidViewModel::class.java)
    }

    private val topUpCardViewModel: TopUpCardViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(TopUpCardViewModel::class.java)
    }

    private var priceToPay = "0.00"
    private val args by navArgs<ReviewBuyNowFragmentArgs>()
    /**
     * Keeps the lock-duration dialog to one showing per view; it is reset to false in
     * onViewCreated.
     */
    private var popupShown = false
    /**
     * Never reset, so the "not available" dialog shows at most once per fragment instance, even
     * across view recreation.
     */
    private var popupAuctionNotValidShown = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentReviewBuyNowBinding {
        return FragmentReviewBuyNowBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back from the payment flow: leave on success, otherwise cancel the purchase
        if (args.fromPayment) {
            if (args.paymentComplete) {
                findNavController().navigateUp()
            } else {
                cancelBuyNow()
            }
        }

        binding.reviewBidToolbar.title = Translation.buyNow.reviewPurchase
        binding.reviewBidToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Reset here so a recreated view shows the lock-duration dialog again when a valid lock
        // arrives.
        popupShown = false
        binding.totalPriceLabel.title = Translation.reviewBid.totalPrice
        // The slider stays disabled until a valid lock or a price breakdown arrives in the view
        // state.
        binding.slideView.isEnabled = false

        // On each auction emission the bid is set to the vehicle price rounded to two places, and
        // null counts as 0.0. The lock is requested unless the user came back from an incomplete
        // payment, which cancelBuyNow above already handles. A non-numeric offer id reaches
        // lockBuyNowVehicle as null.
        bidViewModel.auctionLiveData.observe(viewLifecycleOwner) { auction ->
            viewModel.auction = auction
            bidViewModel.bid = (auction.vehiclePrice ?: 0.0).round(2).toDouble()
            if (!args.fromPayment || args.paymentComplete) {
                viewModel.lockBuyNowVehicle(args.auctionVehicleSaleOfferId.toLongOrNull())
            }
        }
        // The config value only paces this observer; only auction fields are read from the pair.
        bidViewModel.auctionLiveData.combineLatest(viewModel.appConfigLiveData).observe(viewLifecycleOwner) { (auction, config) ->
            viewModel.auction = auction

            binding.titleTv.text = auction.title
            binding.infoTv.text = "${Translation.auctionDetail.lot.uppercase(Locale.getDefault())} ${auction.bigInfo.translateMileage()}"

            binding.deliveryInformationTv.text = Translation.auctionDetail.collectForFree
            Picasso.get().load(auction.mediaPhotos?.firstOrNull()?.url).fit().centerCrop().noFade().placeholder(R.drawable.ic_your_auctions).error(R.drawable.ic_your_auctions).into(binding.imageIv)

            // A deposit whose currency or formatted amount is empty leaves the previous deposit
            // text in place.
            updateDepositAmount(auction.currency, bidViewModel.deposit.format())
            val reviewBid = binding.reviewBidLl
            // The scroll view gets bottom padding equal to the review bar's height plus 24dp in
            // pixels, so the last content can scroll clear of the bar. If the bar has not been
            // measured yet, its height is read after the next layout pass.
            if (ViewCompat.isLaidOut(reviewBid) && !reviewBid.isLayoutRequested) {
                binding.scrollView.setPadding(
                    binding.scrollView.paddingLeft,
                    binding.scrollView.paddingTop,
                    binding.scrollView.paddingRight,
                    reviewBid.height + 24.getDp()
                )
            } else {
                reviewBid.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself so the padding is set once per wait and does
                        // not repeat on later layouts.
                        reviewBid.removeOnLayoutChangeListener(this)
                        binding.scrollView.setPadding(
                            binding.scrollView.paddingLeft,
                            binding.scrollView.paddingTop,
                            binding.scrollView.paddingRight,
                            reviewBid.height + 24.getDp()
                        )
                    }
                })
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.viewError?.consume { defaultErrorController.get()?.showErrorDialog(requireContext(), it) }
            // A true flag opens the payment choices for commissionWithVat, using the auction id as
            // an Int. The id falls back to 0 and the price to 0.0 when either is missing.
            state.canMakePayment.consume { canPay ->
                if (canPay) {
                    showPaymentOptions(
                        viewModel.auction?.id?.toInt() ?: 0,
                        viewModel.viewState.value?.priceBreakDown?.commissionWithVat ?: 0.0,
                        TopUpType.COMMISSION_FEE
                    )
                }
            }
            state.buyNowAuctionLock.consume {
                // A null lock is ignored, which leaves the slider and notice as they were.
                if (it==null) return@consume
                viewModel.buyNowAuctionLock = it

                binding.slideView.isEnabled = it.valid
                binding.slideView.visibility = if (it.valid)View.VISIBLE else View.GONE
                // The deposit notice is hidden when the lock is invalid or the user is already the
                // highest bidder.
                binding.depositInformationTv.visibility = if (it.valid && viewModel.auction?.bidState != BidState.HighestBidder)View.VISIBLE else View.GONE

                if (it.valid && !popupShown) {
                    popupShown = true
                    val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(requireActivity())
                    // The lock duration divided by 60 replaces {Time}; a duration of 900 gives 15.
                    val dialog = builder.setMessage(Translation.buyNow.completePaymentIn.replace("{Time}","${it.auctionVehicleLockTimeDuration/60}"))
                        .setPositiveButton(Translation.defaultSection.ok) { dialog, _ ->

                        }.create()
                    dialog.show()
                    val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    okButton.isEnabled  = true
                }
                // An invalid lock hides the slider above and shows the "not available" dialog
                // once.
                if (!it.valid && !popupAuctionNotValidShown) {
                    popupAuctionNotValidShown = true
                    val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(requireActivity())
                    val dialog = builder.setTitle(Translation.buyNow.buyNow)
                        .setMessage(Translation.buyNow.buyNowOptionNotAvailable)
                        .setPositiveButton(Translation.defaultSection.ok) { dialog, _ ->
                        }.create()
                    dialog.show()
                    val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    okButton.isEnabled  = true
                }
            }
            // Every state carrying a breakdown refills the rows, rewrites the slider text as the
            // commission label, currency and commissionWithVat, and replaces the slide listener.
            // The slider is enabled here whether or not a lock was received.
            state.priceBreakDown?.let {
                handlePriceData(it)
                binding.slideView.setText("${Translation.buy.commission} ${it.currencyCode} ${it.commissionWithVat?.format()}")
                binding.slideView.isEnabled = true
                binding.slideView.setOnSlideCompleteListener {
                    viewModel.auction?.let {
                            completeBuyNow()
                    }
                }
            }
        }

        // Tapping the breakdown header expands or collapses its rows.
        binding.priceBreakDownCl.priceBreakDownCl.setOnClickListener { handlePriceBreakDownToggle() }

        // Requests the deposit that the combined observer later shows through updateDepositAmount.
        bidViewModel.getAuctionDeposit()
    }

    /**
     * Both values must be non-empty. For example, currency "SAR" and amount "1,000.00" turn
     * "{AMOUNT}" into "SAR 1,000.00".
     */
    private fun updateDepositAmount(currency: String?, amount: String?) {
        if (currency.isNullOrEmpty()) return
        if (amount.isNullOrEmpty()) return
        binding.depositInformationTv.text = Translation.reviewBid.depositReservedInfo.replace("{AMOUNT}", "$currency $amount")
    }

    /**
     * The state is read before it is flipped at the end of the method. When the panel is closed,
     * rows whose amount text is non-empty become visible; when it is open, every toggled row is
     * hidden. Rows left empty by handlePriceData therefore never appear, and the delivery row is
     * not toggled here.
     */
    private fun handlePriceBreakDownToggle() {
        val isOpen = viewModel.isPriceBarOpen
        binding.priceBreakDownCl.carPriceTv.visibility = if (!isOpen && binding.priceBreakDownCl.carPriceAmountTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.carPriceAmountTv.visibility = if (!isOpen && binding.priceBreakDownCl.carPriceAmountTv.text.isNotEmpty()) View.VISIBLE else View.GONE

        binding.priceBreakDownCl.vatOnItemTv.visibility = if (!isOpen && binding.priceBreakDownCl.vatOnItemPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.vatOnItemPriceTv.visibility = if (!isOpen && binding.priceBreakDownCl.vatOnItemPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE

        binding.priceBreakDownCl.commissionVatTv.visibility = if (!isOpen && binding.priceBreakDownCl.commissionVatPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.commissionVatPriceTv.visibility = if (!isOpen && binding.priceBreakDownCl.commissionVatPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE

        binding.priceBreakDownCl.commissionTv.visibility = if (!isOpen && binding.priceBreakDownCl.commissionPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.commissionPriceTv.visibility = if (!isOpen && binding.priceBreakDownCl.commissionPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE

        binding.priceBreakDownCl.depositTv.visibility = if (!isOpen && binding.priceBreakDownCl.depositPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.depositPriceTv.visibility = if (!isOpen && binding.priceBreakDownCl.depositPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE

        binding.priceBreakDownCl.vatTv.visibility = if (!isOpen && binding.priceBreakDownCl.vatPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.priceBreakDownCl.vatPriceTv.visibility = if (!isOpen && binding.priceBreakDownCl.vatPriceTv.text.isNotEmpty()) View.VISIBLE else View.GONE

        // The arrow drawable is chosen from the state before the flip.
        binding.priceBreakDownCl.toggleIV.setImageResource(if (viewModel.isPriceBarOpen) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up)

        viewModel.isPriceBarOpen = !viewModel.isPriceBarOpen
    }

    /**
     * Null and zero amounts become empty text, and handlePriceBreakDownToggle hides rows with
     * empty text.
     */
    private fun handlePriceData(data: PreviewPriceBreakDown) {
        binding.priceBreakDownCl.carPriceAmountTv.text = data.originalVehiclePrice?.takeIf { it != 0.0 }?.let {
            "${data.currencyCode} ${data.originalVehiclePrice?.format()}"
        } ?: ""

        // The VAT on the vehicle is the original price minus the vehicle price; for example,
        // 115000 − 100000 gives 15000. It is set only when both are non-null and non-zero;
        // otherwise the field keeps its earlier text.
        data.originalVehiclePrice?.takeIf { it != 0.0 }?.run {
            data.vehiclePrice?.takeIf { it != 0.0 }?.let {
                val vatOnVehicle = this - it
                binding.priceBreakDownCl.vatOnItemPriceTv.text =  "${data.currencyCode} ${vatOnVehicle.format()}"
            }
        }

        binding.priceBreakDownCl.commissionPriceTv.text = data.commission?.takeIf { it != 0.0 }?.let {
            "${data.currencyCode} ${data.commission?.format()}"
        } ?: ""

        binding.priceBreakDownCl.commissionVatPriceTv.text = data.vatCommission?.takeIf { it != 0.0 }?.let {
            "${data.currencyCode} ${data.vatCommission?.format()}"
        } ?: ""
        binding.priceBreakDownCl.vatPriceTv.text = data.vat?.takeIf { it != 0.0 }?.let {
            "${data.currencyCode} ${data.vat?.format()}"
        } ?: ""
        binding.priceBreakDownCl.depositPriceTv.text = data.deposit?.takeIf { it != 0.0 }?.let {
            "${data.currencyCode} ${data.deposit?.format()}"
        } ?: ""
        binding.priceBreakDownCl.deliveryPriceTv.text = data.delivery?.takeIf { it != 0.0 }?.let {
            "${data.currencyCode} ${data.delivery?.format()}"
        } ?: ""

        // A null total leaves the total label unchanged.
        data.totalPrice?.let {
            binding.totalPriceLabel.setInfo("${data.currencyCode} ${it.format()}")
        }
    }

    private fun navigateToPaymentGraph(auction: Auction) {
        findNavController().navigate(
            ReviewBuyNowFragmentDirections.actionReviewBuyNowFragmentToPaymentGraph(
                auctionId = auction.id,
                lotNumber = auction.lot.toLong(),
                auctionType = AuctionDetailOptions.BUY_NOW.toString(),
                auctionVehicleSaleOfferId = args.auctionVehicleSaleOfferId
            )
        )
    }

    internal fun showPaymentOptions(id: Int, price: Double, paymentType: TopUpType) {
        // The sheet gets a flag telling whether the price is at or below the configured auction
        // fee limit, or 3000.0 when the config has none. A price of 2500 with no config gives
        // true.
        var topUpChoiceSheet = TopUpChoiceBottomSheetDialogFragment.newInstance(price <= bidViewModel.appConfig?.limits?.auctionFeePrice?.amount?:3000.0)

        topUpChoiceSheet.show(childFragmentManager, TopUpType.INSPECTION_REPORT_C2C.key)
        val navOption = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_left)
            .setExitAnim(R.anim.slide_right)
            .setPopEnterAnim(R.anim.slide_left_in)
            .setPopExitAnim(R.anim.slide_right_out)
            .build()
        // The listener is attached after show(); each choice writes the payload before navigating
        // so the payment screens find it set.
        topUpChoiceSheet.setListener(object : TopUpChoiceBottomSheetDialogFragment.CallbackListener {
            override fun selectChoice(choice: TopUpChoiceBottomSheetDialogFragment.CallbackType) {
                val payload = TopUpPayload(paymentType)
                when (choice) {
                    TopUpChoiceBottomSheetDialogFragment.CallbackType.Card -> {
                        // For cards, the payload carries the price and id, and the bundle marks
                        // the buy-now review page as the origin for the payments graph.
                        topUpCardViewModel.payload = payload.build(PaymentType.CARD, price, id, null)
                        val bundle = Bundle().apply {
                            putString(PageType.FROM_PAGE.key, PageType.AUCTION_BUY_NOW_REVIEW.key)
                        }
                        findNavController().navigate(R.id.action_reviewBuyNowFragment_to_payments_graph, bundle)
                    }
                    TopUpChoiceBottomSheetDialogFragment.CallbackType.StcPay -> {
                        topUpCardViewModel.payload = payload.build(PaymentType.STC_PAY, price, id, null)
                        // This choice stores a payload built for STC_PAY and opens a deep link
                        // with slide animations.
                        findNavController().navigate(Uri.parse("mazadak://wallet/card"), navOption)
                    }
                    TopUpChoiceBottomSheetDialogFragment.CallbackType.Iban -> {
                        // The IBAN path stores the payload without calling build, so price and id
                        // are not added to it.
                        topUpCardViewModel.payload = payload
                        findNavController().navigate(Uri.parse("mazadak://wallet/iban"), navOption)
                    }
                    else -> {
                        // Any other choice cancels the purchase and shows the failure dialog.
                        cancelBuyNow()
                    }
                }
            }
        })
    }

    /**
     * Tells the view model to cancel the buy-now, then shows a payment-failed dialog whose OK
     * button leaves this screen. It is reached both on return from an incomplete payment and when
     * the payment sheet is dismissed without a choice.
     */
    internal fun cancelBuyNow() {
        viewModel.cancelBuyNow()
        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setMessage(Translation.buyNow.paymentFailed)
            .setPositiveButton(Translation.defaultSection.ok) { dialog, _ ->
                findNavController().navigateUp()}
            .create()
        dialog.show()
        val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        okButton.isEnabled  = true
    }

    /**
     * Reached from the slider. The offer id is parsed to Long and becomes null if it is not
     * numeric, and the view state's canMakePayment flag is what opens the payment choices.
     */
    fun completeBuyNow() {
        viewModel.finishFeesBuyNow(args.auctionVehicleSaleOfferId.toLongOrNull())
    }

}

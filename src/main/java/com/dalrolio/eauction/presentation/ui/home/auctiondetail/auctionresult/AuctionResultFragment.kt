/*
 * Shows the outcome screen for one auction and routes the user to payment, back, or to the auction
 * detail. onViewCreated loads the user (and the app config when the user is disabled), then
 * observes bidViewModel. Each state hands its auctionLoaded value to an
 * AuctionResultRefreshListener built on this fragment. handleAuction is the public entry that
 * renders an auction and picks one show* method from the bid state in
 * bidViewModel.auctionLiveData. Fee payments go through showPaymentOptions into the wallet graph,
 * and a success reported by topUpCardViewModel closes the screen. One Timer and one pending task
 * drive the delayed auto-navigation after a highest-bidder result.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.auctionresult

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.text.color
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionApiState
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionResultBinding
import com.dalrolio.eauction.presentation.extensions.sharedViewModel
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.AuctionDetailOptions
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.BidViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.ControllerType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PageType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment
import com.dalrolio.eauction.presentation.util.consume
import dk.nodes.nstack.kotlin.util.extensions.dp
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Every show* method writes into the same binding views, so each one resets the visibility, text
 * and enabled state it relies on rather than assuming a fresh layout.
 */
class AuctionResultFragment : BaseFragment<FragmentAuctionResultBinding>() {

    /**
     * Passes false so the inflated view is not attached to container here.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentAuctionResultBinding = FragmentAuctionResultBinding.inflate(inflater, container, false)

    /**
     * Supplies the bid state, the auction, ownership, admin fee currency and app config limits
     * that the rendering and payment methods read.
     */
    val bidViewModel: BidViewModel by sharedViewModel()

    private val homeViewModel: HomeViewModel by sharedViewModel()

    /**
     * Observed for paymentSuccess and reset after a success, since the same instance is shared.
     */
    val topUpCardViewModel: TopUpCardViewModel by sharedViewModel()

    /**
     * One Timer per fragment instance, kept across view recreation and cancelled only in
     * onDestroy; a cancelled Timer rejects new tasks, so it must not be cancelled with the view.
     */
    private val timer = Timer()

    /**
     * The single pending auto-navigation task; it is kept so that back, the action button and view
     * destruction can cancel it before it fires.
     */
    private var highestBidderTask: TimerTask? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Compares with false, so a null userEnabled does not trigger the config load.
        if (bidViewModel.userEnabled == false) {
            bidViewModel.loadAppConfig()
        }
        bidViewModel.loadUser()
        // Bound to viewLifecycleOwner so the callback is removed with the view; system back then
        // goes through navigateToBack and gets the same graph-specific pops and task cancel as the
        // toolbar.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navigateToBack()
        }

        with(bidViewModel) {
            viewState.observe(viewLifecycleOwner) { bidViewState ->
                binding.progressLayout.progressLayout.isVisible = bidViewState.isLoading

                // Runs for every emitted view state, including ones that only change isLoading.
                bidViewState.auctionLoaded.consume(AuctionResultRefreshListener(this@AuctionResultFragment))
            }
        }
        with(topUpCardViewModel) {
            // Any emitted value is passed on; only true has an effect.
            paymentSuccess.observe(viewLifecycleOwner) { success ->
                handlePaymentSuccess(success)
            }
        }
        binding.auctionResultToolbar.setNavigationOnClickListener {
            navigateToBack()
        }
        // Requested after both observers are attached; the resulting view state is rendered by the
        // observer above.
        bidViewModel.updateAuctionDetails()
    }

    override fun onDestroyView() {
        // The task navigates and reads the nav controller, so it is cancelled as soon as the view
        // goes away; the Timer itself stays usable for a recreated view.
        highestBidderTask?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    private fun handlePaymentSuccess(success: Boolean) {
        // Resets the shared payment state before leaving, so the next observer of paymentSuccess
        // starts from the reset value; false is ignored.
        if (success) {
            topUpCardViewModel.reset()
            findNavController().navigateUp()
        }
    }

    /**
     * Sets the fields common to every state first (photo, title, lot, price), then one
     * state-specific view, then the action button listener. A null or unlisted bid state leaves
     * only the common fields filled.
     */
    fun handleAuction(auction: Auction) {
        // With no photos the URL is null, and Picasso then shows the placeholder without starting
        // a request; load errors fall back to the same drawable.
        Picasso
            .get()
            .load(auction.mediaPhotos?.firstOrNull()?.url)
            .placeholder(R.drawable.ic_your_auctions)
            .error(R.drawable.ic_your_auctions)
            .fit()
            .centerCrop()
            .noFade()
            .into(binding.imageIv)

        binding.auctionTitleTv.text = auction.title
        // The lot label is uppercased with the device locale; for example a label "Lot" and lot 12
        // give "LOT #" followed by format(false) of 12.
        binding.refundTv.text =
            "${Translation.auctionDetail.lot.uppercase(Locale.getDefault())} #${auction.lot.format(false)}"

        handlePrice(auction)

        // The state comes from bidViewModel.auctionLiveData, not from the auction argument, so
        // both must describe the same auction.
        when (bidViewModel.auctionLiveData.value?.bidState) {
            BidState.HighestBidderResult -> showHighestBidder(auction)
            BidState.BidWon -> showBidWon(auction)
            BidState.BidLost -> showBidLost(auction)
            BidState.Bought -> showBought(auction)
            BidState.EndedEarly -> showEndedEarly(auction)
            BidState.Ended -> {
                showEnded(auction)
            }
            BidState.Sold -> {
                // A sold auction owned by the current user gets the seller view. Everyone else
                // gets the buyer-style view.
                if (bidViewModel.isMyOwnAuction())
                    showSold(auction)
                else {
                    showBought(auction)
                }
            }
            BidState.HighestBidder -> showCurrentHighestBidder(auction)
            else -> { }
        }
        // Attached for every state, including those where actionBtn is hidden.
        setActionButtonListener(auction)
    }

    /**
     * Buyer-side success view. Only SUCCESSFUL_BUYNOW_UNPAID appends the commission message, where
     * {AMOUNT} becomes the currency symbol (or the literal "SAR" when no admin fee currency is
     * loaded), a space, and commissionFee.
     */
    private fun showBought(auction: Auction) {
        binding.resultImageIv.setImageResource(R.drawable.ic_check)
        binding.resultImageIv.setBackgroundResource(R.drawable.background_result_image_success)
        binding.resultTitleTv.text =
            StringBuilder()
                .append("${Translation.endedAuction.congratulationsTitle} ")
                .apply {
                    if (auction.auctionState == AuctionApiState.SUCCESSFUL_BUYNOW_UNPAID.key)
                        append(
                            Translation.sell.commissionFeePayableMessage.replace(
                                "{AMOUNT}",
                                "${bidViewModel.adminFee?.currencyViewEnitity?.symbol ?: "SAR"} ${auction.commissionFee}"
                            )
                        )
                }
                .toString()
        binding.resultDescriptionTv.text = Translation.endedAuction.wonAuctionInfo
        binding.actionBtn.hide()
        binding.priceTv.show()
        // The payment row shows for three states; every other state hides it.
        binding.continuePaymentLl.isVisible = auction.auctionState == AuctionApiState.SELLER_ADMIN_FEE_CONFIRMED.key || auction.auctionState == AuctionApiState.BUYER_ADMIN_FEE_CONFIRMED.key || auction.auctionState == AuctionApiState.SUCCESSFUL_BUYNOW_UNPAID.key
        binding.outbiddedInfoTv.hide()
        // Only SELLER_ADMIN_FEE_CONFIRMED and SUCCESSFUL_BUYNOW_UNPAID get an enabled button. Any
        // other state, including BUYER_ADMIN_FEE_CONFIRMED, shows the awaiting-seller text on a
        // disabled button.
        binding.continuePaymentBtn.text = when (auction.auctionState) {
            AuctionApiState.SELLER_ADMIN_FEE_CONFIRMED.key -> {
                binding.continuePaymentBtn.isEnabled = true
                Translation.endedAuction.continueToPayment
            }
            AuctionApiState.SUCCESSFUL_BUYNOW_UNPAID.key -> {
                binding.continuePaymentBtn.isEnabled = true
                Translation.endedAuction.continueToPayment
            }
            else -> {
                binding.continuePaymentBtn.isEnabled = false
                Translation.sell.awaitingSellerStateInfo
            }
        }
        // SUCCESSFUL_BUYNOW_UNPAID opens the commission fee payment sheet; the other enabled state
        // goes to the payment graph with the BUY_NOW option.
        binding.continuePaymentBtn.setOnClickListener {
            if (auction.auctionState == AuctionApiState.SUCCESSFUL_BUYNOW_UNPAID.key)
                payCommissionFee(auction)
            else
                navigateToPaymentGraph(auction, AuctionDetailOptions.BUY_NOW.toString())
        }
        // doOnLayout runs right away if the row is already laid out, otherwise once after its next
        // layout. The scroll view then gets bottom padding of the row height plus 16.dp, so the
        // last content can scroll clear of the row.
        binding.continuePaymentLl.doOnLayout {
            binding.scrollView.updatePadding(bottom = it.height + 16.dp)
        }
    }

    /**
     * Seller view of a sold auction. BUYER_ADMIN_FEE_CONFIRMED extends the title with the seller's
     * VAT-inclusive auction fee. Every other state keeps the plain congratulations title.
     */
    private fun showSold(auction: Auction) {
        binding.resultImageIv.setImageResource(R.drawable.ic_check)
        binding.resultImageIv.setBackgroundResource(R.drawable.background_result_image_success)
        binding.resultTitleTv.text = "" + Translation.endedAuction.congratulationsTitle
        when (auction.auctionState) {
            AuctionApiState.BUYER_ADMIN_FEE_CONFIRMED.key -> {
                val adminFee = "${bidViewModel.adminFee?.currencyViewEnitity?.symbol ?: "SAR"} ${
                    auction.seller?.prices?.sellerAuctionFeeWithVat?.format()
                }"
                binding.resultTitleTv.text =
                    "${Translation.endedAuction.congratulationsTitle} ${
                        Translation.endedAuction.congratulationsTitleExtra.replace(
                            "{ADMIN_FEE}",
                            adminFee
                        )
                    }"
            }
            AuctionApiState.SELLER_ADMIN_FEE_CONFIRMED.key -> {
            }
        }
        // The row is visible only in the two admin-fee-confirmed states.
        binding.continuePaymentLl.isVisible =
            auction.auctionState == AuctionApiState.SELLER_ADMIN_FEE_CONFIRMED.key || auction.auctionState == AuctionApiState.BUYER_ADMIN_FEE_CONFIRMED.key
        // SELLER_ADMIN_FEE_CONFIRMED shows awaiting-buyer on a disabled button; every other state,
        // BUYER_ADMIN_FEE_CONFIRMED included, gets an enabled continue button.
        binding.continuePaymentBtn.text = when (auction.auctionState) {
            AuctionApiState.SELLER_ADMIN_FEE_CONFIRMED.key -> {
                binding.continuePaymentBtn.isEnabled = false
                Translation.auction.awaitingBuyerFull
            }
            else -> {
                binding.continuePaymentBtn.isEnabled = true
                Translation.endedAuction.continueToPayment
            }
        }
        binding.resultDescriptionTv.text = Translation.endedAuction.wonAuctionInfo
        binding.actionBtn.hide()
        binding.priceTv.show()
        binding.outbiddedInfoTv.hide()
        // Whatever the state, the seller's click opens the admin fee payment.
        binding.continuePaymentBtn.setOnClickListener {
            payAdminFee(auction)
        }
        binding.continuePaymentLl.doOnLayout {
            binding.scrollView.updatePadding(bottom = it.height + 16.dp)
        }
    }

    /**
     * Ended view, split by API state. A non-owner of a SUCCESSFUL_UNPAID auction is shown the won
     * view instead, and the early return skips all the common setup below. Four states get the
     * success icon; any other state gets the fail icon. Sales-type auctions swap in the sales
     * ended title.
     */
    private fun showEnded(auction: Auction) {
        when (auction.auctionState) {
            AuctionApiState.SUCCESSFUL_UNPAID.key -> {
                if (bidViewModel.isMyOwnAuction().not()) {
                    showBidWon(auction)
                    return
                } else {
                    binding.resultImageIv.setImageResource(R.drawable.ic_check)
                    binding.resultImageIv.setBackgroundResource(R.drawable.background_result_image_success)
                    binding.resultTitleTv.text = Translation.endedAuction.auctionHasNowEndedTitle
                }
            }
            AuctionApiState.BUYER_ADMIN_FEE_CONFIRMED.key -> {
                binding.resultImageIv.setImageResource(R.drawable.ic_check)
                binding.resultImageIv.setBackgroundResource(R.drawable.background_result_image_success)
                // The owner sees the fee to pay in the title. Other users get the plain title plus
                // an awaiting-seller note in paymentInfoTv.
                if (bidViewModel.isMyOwnAuction()) {
                    val adminFee = "${bidViewModel.adminFee?.currencyViewEnitity?.symbol ?: "SAR"} ${
                        auction.seller?.prices?.sellerAuctionFeeWithVat?.format()
                    }"
                    binding.resultTitleTv.text =
                        "${Translation.endedAuction.congratulationsTitle} ${
                            Translation.endedAuction.congratulationsTitleExtra.replace(
                                "{ADMIN_FEE}",
                                adminFee
                            )
                        }"
                } else {
                    binding.resultTitleTv.text = "" + Translation.endedAuction.congratulationsTitle
                    binding.paymentInfoTv.text = Translation.auction.awaitingSellerAdmin
                }
            }
            AuctionApiState.OWNERSHIP_TRANSFER.key, AuctionApiState.READY_FOR_HANDOVER.key, AuctionApiState.SUCCESSFUL_RESERVED_MET.key, AuctionApiState.SELLER_ADMIN_FEE_CONFIRMED.key -> {
                binding.resultImageIv.setImageResource(R.drawable.ic_check)
                binding.resultImageIv.setBackgroundResource(R.drawable.background_result_image_success)
                binding.resultTitleTv.text = Translation.endedAuction.auctionHasNowEndedTitle
                if (auction.saleType == AuctionToggleType.SALES)
                    binding.resultTitleTv.text =
                        Translation.salesAuctionsInfo.auctionHasNowEndedTitleS
            }
            else -> {
                binding.resultImageIv.setImageResource(R.drawable.ic_priority_high_black)
                binding.resultImageIv.setBackgroundResource(R.drawable.background_result_image_fail)
                binding.resultTitleTv.text = Translation.endedAuction.auctionHasNowEndedTitle
                if (auction.saleType == AuctionToggleType.SALES)
                    binding.resultTitleTv.text =
                        Translation.salesAuctionsInfo.auctionHasNowEndedTitleS
            }
        }
        binding.resultDescriptionTv.text = Translation.endedAuction.theFinalPriceWas
        binding.outbiddedInfoTv.hide()
        binding.actionBtn.hide()
        // isInvisible keeps the button's space, so for a non-owner in BUYER_ADMIN_FEE_CONFIRMED
        // the row stays visible with only its info text showing.
        binding.continuePaymentBtn.isInvisible =
            auction.auctionState == AuctionApiState.BUYER_ADMIN_FEE_CONFIRMED.key && !bidViewModel.isMyOwnAuction()
        binding.continuePaymentLl.isVisible =
            auction.auctionState == AuctionApiState.BUYER_ADMIN_FEE_CONFIRMED.key || auction.auctionState == AuctionApiState.SUCCESSFUL_UNPAID.key
        binding.outbiddedInfoTv.hide()
        binding.continuePaymentBtn.setOnClickListener {
            payAdminFee(auction)
        }
        // Only the owner reaches this with SUCCESSFUL_UNPAID (non-owners returned earlier), so the
        // owner sees awaiting-buyer on a disabled button.
        binding.continuePaymentBtn.text = if (auction.auctionState == AuctionApiState.SUCCESSFUL_UNPAID.key) {
            binding.continuePaymentBtn.isEnabled = false
            Translation.sell.awaitingBuyerStateInfo
        } else {
            binding.continuePaymentBtn.isEnabled = true
            Translation.endedAuction.continueToPayment
        }
        binding.continuePaymentLl.doOnLayout {
            binding.scrollView.updatePadding(bottom = it.height + 16.dp)
        }
    }

    private fun setActionButtonListener(auction: Auction) {
        binding.actionBtn.setOnClickListener {
            // Cancelled before navigating so the pending 3-second task cannot fire a second
            // navigation after the user has already left.
            highestBidderTask?.cancel()
            navigateAccordingToBidState(auction)
        }
    }

    /**
     * Reads the bid state at call time, so a call delayed by the timer acts on the state current
     * when it fires. Highest-bidder and outbid states reopen the auction detail by id. BidWon
     * returns home in auction_graph, goes back in search_graph, and does nothing in any other
     * graph. Lost and ended states go back and then return home. Other states do nothing.
     */
    private fun navigateAccordingToBidState(auction: Auction) {
        when (bidViewModel.auctionLiveData.value?.bidState) {
            BidState.HighestBidderResult, BidState.HighestBidder, BidState.Outbid -> {
                val action =
                    AuctionResultFragmentDirections.actionAuctionResultFragmentToAuctionDetailFragment(
                        auction.id.toString(),
                    )
                findNavController().navigate(action)
            }
            BidState.BidWon -> {
                val root = findNavController()
                if (root.graph.id ==R.id.auction_graph) {
                    homeViewModel.returnToHome()
                } else if (root.graph.id ==R.id.search_graph) {
                    navigateToBack()
                }
            }
            BidState.BidLost, BidState.EndedEarly, BidState.Ended -> {
                navigateToBack()
                homeViewModel.returnToHome()
            }
            else -> { }
        }
    }

    /**
     * Cancels the pending task first, so a back press during the highest-bidder delay cannot be
     * followed by the timed navigation.
     */
    private fun navigateToBack() {
        highestBidderTask?.cancel()
        when (findNavController().graph.id) {
            R.id.your_auctions_graph, R.id.my_bids_graph -> {
                findNavController().navigateUp()
            }
            R.id.account_graph -> {
                val id = findNavController().previousBackStackEntry?.destination?.id
                // Pops to the previous entry but keeps it, because inclusive is false.
                findNavController().popBackStack(id!!, false)
            }
            R.id.home_graph -> {
                findNavController().navigateUp()
            }
            R.id.auction_graph -> {
                // Removes auctionFragment and everything above it.
                findNavController().popBackStack(R.id.auctionFragment, true)
            }
            else -> {
                // A finished auction's result replaced its detail (which would forward to it again).
                findNavController().popBackStack(R.id.auctionDetailFragment, true) || findNavController().navigateUp()
            }
        }
    }

    /**
     * Early-end view: close icon, fail background, an empty description and a hidden price.
     * Sales-type auctions use the sales title.
     */
    private fun showEndedEarly(auction: Auction) {
        binding.resultImageIv.setImageResource(R.drawable.ic_close)
        binding.resultImageIv.setBackgroundResource(R.drawable.background_result_image_fail)
        if (auction.saleType == AuctionToggleType.SALES) {
            binding.resultTitleTv.text = Translation.salesAuctionsInfo.endedEarlyTitleS
            binding.resultDescriptionTv.text = ""
        } else {
            binding.resultDescriptionTv.text = ""
            binding.resultTitleTv.text = Translation.endedAuction.endedEarlyTitle
        }
        binding.outbiddedInfoTv.hide()
        binding.priceTv.hide()
        binding.actionBtn.hide()
        binding.actionBtn.text = Translation.endedAuction.browseMoreAuctions
        binding.actionBtn.doOnLayout {
            binding.scrollView.updatePadding(bottom = it.height + 16.dp)
        }
    }

    private fun showBidLost(auction: Auction) {
        binding.resultImageIv.setImageResource(R.drawable.ic_priority_high_black)
        // The fail background is tinted with brand_alert on top of its own look; the getDrawable
        // result is asserted non-null.
        binding.resultImageIv.background = requireContext()
            .getDrawable(R.drawable.background_result_image_fail)!!
            .apply { setTint(requireContext().getColor(R.color.brand_alert)) }
        // The when covers all three AuctionToggleType values with no else, so adding a type
        // requires a branch here.
        binding.resultTitleTv.text = when (auction.saleType) {
            AuctionToggleType.AUCTIONS, AuctionToggleType.ALL -> Translation.endedAuction.auctionHasNowEndedTitle
            AuctionToggleType.SALES -> Translation.salesAuctionsInfo.auctionHasNowEndedTitleS
        }
        binding.resultDescriptionTv.text = Translation.endedAuction.lostAuctionInfo
        binding.outbiddedInfoTv.hide()
        binding.actionBtn.hide()
        binding.actionBtn.text = Translation.endedAuction.browseMoreAuctions
        binding.actionBtn.doOnLayout {
            binding.scrollView.updatePadding(bottom = it.height + 16.dp)
        }
    }

    /**
     * Won view. The commission message with the buyer's VAT-inclusive commission is added only for
     * SUCCESSFUL_UNPAID.
     */
    private fun showBidWon(auction: Auction) {
        binding.resultImageIv.setImageResource(R.drawable.ic_check)
        binding.resultImageIv.setBackgroundResource(R.drawable.background_result_image_success)
        binding.resultTitleTv.text =
            StringBuilder()
                .append("${Translation.endedAuction.congratulationsTitle} ")
                .apply {
                    if (auction.auctionState == AuctionApiState.SUCCESSFUL_UNPAID.key)
                        append(
                            Translation.sell.commissionFeePayableMessage.replace(
                                "{AMOUNT}",
                                "${bidViewModel.adminFee?.currencyViewEnitity?.symbol ?: "SAR"} ${auction.buyer?.prices?.commissionWithVat}"
                            )
                        )
                }
                .toString()
        binding.resultDescriptionTv.text = Translation.endedAuction.wonAuctionInfo
        binding.actionBtn.hide()

        // The row is visible for unpaid, seller-admin-fee-confirmed and buyer-admin-fee-confirmed
        // auctions.
        binding.continuePaymentLl.isVisible =
            auction.auctionState == AuctionApiState.SUCCESSFUL_UNPAID.key || auction.auctionState == AuctionApiState.SELLER_ADMIN_FEE_CONFIRMED.key || auction.auctionState == AuctionApiState.BUYER_ADMIN_FEE_CONFIRMED.key
        // Both the row and the button are disabled while BUYER_ADMIN_FEE_CONFIRMED, which is also
        // the state that shows the awaiting-seller text.
        binding.continuePaymentLl.isEnabled =
            auction.auctionState != AuctionApiState.BUYER_ADMIN_FEE_CONFIRMED.key
        binding.continuePaymentBtn.isEnabled =
            auction.auctionState != AuctionApiState.BUYER_ADMIN_FEE_CONFIRMED.key
        binding.outbiddedInfoTv.hide()
        binding.continuePaymentBtn.setOnClickListener {
            // Only two states act on a click; BUYER_ADMIN_FEE_CONFIRMED has no branch and its
            // button is disabled.
            when (auction.auctionState) {
                AuctionApiState.SUCCESSFUL_UNPAID.key -> payCommissionFee(auction)
                AuctionApiState.SELLER_ADMIN_FEE_CONFIRMED.key -> navigateToPaymentGraph(
                    auction,
                    AuctionDetailOptions.BID.toString()
                )
            }
        }
        binding.continuePaymentBtn.text =
            if (auction.auctionState == AuctionApiState.BUYER_ADMIN_FEE_CONFIRMED.key) Translation.sell.awaitingSellerStateInfo else Translation.endedAuction.continueToPayment
        binding.continuePaymentLl.doOnLayout {
            binding.scrollView.updatePadding(bottom = it.height + 16.dp)
        }
    }

    /**
     * A missing seller or price block gives an amount of 0.0, which is always at or below the fee
     * limit in showPaymentOptions.
     */
    private fun payAdminFee(auction: Auction) {
        val amount =
            auction.seller?.prices?.sellerAuctionFeeWithVat ?: 0.0
        showPaymentOptions(auction.id.toInt(), amount, TopUpType.ADMIN_FEE)
    }

    /**
     * Same as payAdminFee, but uses the buyer's VAT-inclusive commission and the COMMISSION_FEE
     * type.
     */
    private fun payCommissionFee(auction: Auction) {
        val amount =
            auction.buyer?.prices?.commissionWithVat ?: 0.0
        showPaymentOptions(auction.id.toInt(), amount, TopUpType.COMMISSION_FEE)
    }

    /**
     * deliveryTitle stays null when there is no highest bid. A bid equal to the reserve counts as
     * above it: highestBid 50000 with reservedPrice 50000 picks the above-reserve text.
     */
    private fun navigateToPaymentGraph(auction: Auction, auctionType: String) {
        var deliveryTitle : String? = null
        auction.highestBid?.let{
            deliveryTitle = if (it >= auction.reservedPrice) {
                Translation.buy.highestBidderAboveReserve
            } else {
                Translation.buy.highestBidderBelowReserve
            }
        }
        // These keys and value types, with the lot passed as Long, are what the payment graph
        // destination receives.
        val arguments = bundleOf(
            "auctionId" to auction.id,
            "lotNumber" to auction.lot.toLong(),
            "deliveryTitle" to deliveryTitle,
            "auctionType" to auctionType,
            "auctionTypeId" to auction.auctionVehicleTypeId,
        )
        findNavController().navigate(
            R.id.action_auctionResultFragment_to_payment_graph,
            arguments
        )
    }

    /**
     * Result view after becoming highest bidder. It hides the toolbar and description and
     * schedules navigateAccordingToBidState 3000 ms later. Any earlier task is cancelled first, so
     * repeated renders leave a single pending task.
     */
    private fun showHighestBidder(auction: Auction) {
        binding.resultImageIv.setImageResource(R.drawable.ic_check)
        binding.resultImageIv.setBackgroundResource(R.drawable.background_result_image_success)
        binding.resultTitleTv.text = Translation.endedAuction.highestBidderTitle
        binding.resultTitleTv.text = when (auction.saleType) {
            AuctionToggleType.AUCTIONS, AuctionToggleType.ALL -> Translation.endedAuction.highestBidderTitle
            AuctionToggleType.SALES -> Translation.salesAuctionsInfo.highestBidderTitleS
        }
        binding.resultDescriptionTv.hide()
        binding.auctionResultToolbar.hide()
        binding.actionBtn.text = Translation.endedAuction.returnToAuction
        binding.actionBtn.doOnLayout {
            binding.scrollView.updatePadding(bottom = it.height + 16.dp)
        }

        highestBidderTask?.cancel()
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the Timer's background thread, so navigation is
                    // posted to the main looper.
                    Handler(Looper.getMainLooper()).post {
                        navigateAccordingToBidState(auction)
                    }
                }
            }.also { highestBidderTask = it },
            3000,
        )
    }

    /**
     * Same look as showHighestBidder, but the toolbar and description stay visible and no timed
     * navigation is scheduled.
     */
    private fun showCurrentHighestBidder(auction: Auction) {
        binding.resultImageIv.setImageResource(R.drawable.ic_check)
        binding.resultImageIv.setBackgroundResource(R.drawable.background_result_image_success)
        binding.resultTitleTv.text = when (auction.saleType) {
            AuctionToggleType.AUCTIONS, AuctionToggleType.ALL -> Translation.endedAuction.highestBidderTitle
            AuctionToggleType.SALES -> Translation.salesAuctionsInfo.highestBidderTitleS
        }
        binding.actionBtn.text = Translation.endedAuction.returnToAuction
        binding.actionBtn.doOnLayout {
            binding.scrollView.updatePadding(bottom = it.height + 16.dp)
        }
    }

    /**
     * Highest-bidder and won states show the user's own highest bid. Otherwise a buy-now auction
     * shows vehiclePrice even when bids exist. Without buy-now, the highest bid is shown, or the
     * starting price when there is none.
     */
    private fun handlePrice(auction: Auction) {
        val price = when (bidViewModel.auctionLiveData.value?.bidState) {
            BidState.HighestBidderResult, BidState.BidWon, BidState.HighestBidder -> bidViewModel.auctionLiveData.value?.userHighestBid
            else -> {
                if (auction.buyNowOption == true) {
                    auction.vehiclePrice
                } else if (auction.highestBid != null) {
                    auction.highestBid
                } else {
                    auction.startingPrice
                }
            }
        }
        val spannableCurrency =
            SpannableStringBuilder().color(Color.parseColor("#6f6f6f")) { append(auction.currency) }
        val spannablePrice = SpannableStringBuilder().apply {
            append(spannableCurrency)
            append(" ")
            append(price?.format())
        }
        // SpannedString freezes the built text as an immutable copy for the view.
        binding.priceTv.text = SpannedString(spannablePrice)
    }

    /**
     * The limit comes from app config, or 3000.0 when absent. With no config, a price of 2500.0
     * sets the flag true and 3500.0 sets it false. The sheet is shown under the
     * INSPECTION_REPORT_C2C tag whatever the fee type. ADMIN_FEE maps to the sell page and
     * COMMISSION_FEE to the bid-or-buy page; any other type falls back to sell.
     */
    private fun showPaymentOptions(auctionId: Int, price: Double, type: TopUpType) {
        val auctionFeeAmount = bidViewModel.appConfig?.limits?.auctionFeePrice?.amount ?: 3000.0
        val isAlLowLimit = price <= auctionFeeAmount
        val topUpChoiceDialog = TopUpChoiceBottomSheetDialogFragment.newInstance(isAlLowLimit)
        topUpChoiceDialog.show(childFragmentManager, TopUpType.INSPECTION_REPORT_C2C.key)

        val animationOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_left)
            .setExitAnim(R.anim.slide_right)
            .setPopEnterAnim(R.anim.slide_left_in)
            .setPopExitAnim(R.anim.slide_right_out)
            .build()

        val pageType = when (type) {
            TopUpType.ADMIN_FEE -> PageType.AUCTION_RESULT_PAYMENT_SELL
            TopUpType.COMMISSION_FEE -> PageType.AUCTION_RESULT_PAYMENT_BID_OR_BUY
            else -> PageType.AUCTION_RESULT_PAYMENT_SELL
        }

        // Callbacks other than c2cListener and b2bListener are delegated to a
        // PaymentOptionsListener built from the same values. The two overrides send identical
        // wallet arguments except the selected tab, 1 for c2c and 0 for b2b.
        topUpChoiceDialog.setListener(
            listener =
                object : TopUpChoiceBottomSheetDialogFragment.CallbackListener by PaymentOptionsListener(
                    type, price, auctionId, this, pageType, animationOptions
                ) {
                    override fun c2cListener() {
                        findNavController().navigate(
                            R.id.action_auctionResultFragment_to_wallet_nav_graph,
                            bundleOf(
                                "selectedTab" to 1,
                                "topupType" to type,
                                "pageType" to pageType,
                                "price" to price,
                                "controllerType" to ControllerType.REGULAR_AUCTION_PAYMENT,
                                "auctionId" to auctionId,
                                "fromAuctionResult" to true,
                            ),
                            animationOptions,
                        )
                    }

                    override fun b2bListener() {
                        findNavController().navigate(
                            R.id.action_auctionResultFragment_to_wallet_nav_graph,
                            bundleOf(
                                "selectedTab" to 0,
                                "topupType" to type,
                                "pageType" to pageType,
                                "price" to price,
                                "controllerType" to ControllerType.REGULAR_AUCTION_PAYMENT,
                                "auctionId" to auctionId,
                                "fromAuctionResult" to true,
                            ),
                            animationOptions,
                        )
                    }
                }
        )
    }

}

/*
 * Shows a review screen for a pending bid or offer and submits it when the user finishes a slide
 * gesture. Auction data from the activity-wide BidViewModel is combined with app config from this
 * screen's ReviewBidViewModel to fill the labels, image, commission text and deposit notice.
 * Submission goes through ReviewBidViewModel, whose view state drives the loading overlay,
 * navigation to the result screens and error handling. For auctions, a bid error is stored and the
 * current highest bid is fetched; that result raises the suggested bid and opens a dialog built
 * from the stored error.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbid

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.getAuctionToggleTypeFromId
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentReviewBidBinding
import com.dalrolio.eauction.presentation.extensions.combineLatest
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.translateMileage
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.BidViewModel
import com.dalrolio.eauction.presentation.util.consume
import com.dalrolio.eauction.presentation.ui.widgets.InfoLabelView
import dk.nodes.nstack.kotlin.util.extensions.dp
import java.util.Locale

class ReviewBidFragment : BaseFragment<FragmentReviewBidBinding>() {

    private val TAG = ReviewBidFragment::class.java.simpleName

    private val viewModel: ReviewBidViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory)[ReviewBidViewModel::class.java]
    }

    // Shared with the other bid screens through the activity
    private val bidViewModel: BidViewModel by lifecycleAwareLazy(this) {
        // Scoped to the activity so the bid, maxBid and deposit values set on earlier screens can
        // be read here, and the raised bid written after an error is seen by them too.
        ViewModelProvider(requireActivity(), viewModelFactory)[BidViewModel::class.java]
    }

    private val args: ReviewBidFragmentArgs by navArgs()

    /**
     * Picks the translation set and whether the slide submits a bid or an offer; it stays AUCTIONS
     * until onViewCreated reads the navigation argument.
     */
    var saleType: AuctionToggleType = AuctionToggleType.AUCTIONS

    /**
     * Holds the last auction bid error, because the dialog is only shown later, once the
     * highest-bid result arrives.
     */
    var errorTitle = ""
    var errorMessage = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentReviewBidBinding {
        return FragmentReviewBidBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared on each view creation so a recreated view never shows a stale error.
        errorTitle = ""
        errorMessage = ""
        saleType = args.saleType.getAuctionToggleTypeFromId()

        binding.reviewBidToolbar.setTitle(if (saleType == AuctionToggleType.AUCTIONS)
            Translation.reviewBid.reviewBidTitle else Translation.salesAuctionsInfo.reviewOfferTitle)
        binding.reviewBidToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.yourBidLabel.setTitle(if (saleType == AuctionToggleType.AUCTIONS)
            Translation.reviewBid.yourBid else Translation.salesAuctionsInfo.reviewYourOffer)

        binding.yourMaxBidLabel.setTitle(Translation.newBid.autoBidValue)

        // Runs again on each combined emission, so labels, the slide listener and the layout
        // callback are set again every time.
        bidViewModel.auctionLiveData.combineLatest(
            viewModel.appConfigLiveData
        ).observe(viewLifecycleOwner) { (auction, appConfig) ->
            viewModel.auction = auction
            binding.titleTv.text = auction.title
            binding.infoTv.text = "${Translation.auctionDetail.lot.uppercase(Locale.getDefault())} #${auction.lot}" +
                    " | ${auction.smallInfo.translateMileage()}"
            binding.deliveryInformationTv.text = Translation.auctionDetail.collectForFree
            Picasso
                    .get()
                    .load(auction.mediaPhotos?.firstOrNull()?.url)
                    .fit()
                    .centerCrop()
                    .noFade()
                    .placeholder(R.drawable.ic_your_auctions)
                    .error(R.drawable.ic_your_auctions)
                    .into(binding.imageIv)
            binding.bidInfo.setTitle(Translation.auction.pricingInfoTitle)
            binding.bidInfo.setInfo("")
            binding.yourBidLabel.setInfo("${auction.currency} ${bidViewModel.bid.format()}")
            // Runs only when a max bid exists; nothing in this block hides the max bid label or
            // restores the corner type when maxBid is null.
            bidViewModel.maxBid?.let { maxBid ->
                binding.yourMaxBidLabel.isVisible = true
                binding.yourMaxBidLabel.setInfo("${auction.currency} ${maxBid.format()}")
                binding.yourBidLabel.setCornerType(InfoLabelView.CornerType.RECT)
            }
            // Commission text depends on the auction's own saleType and on whether it is a company
            // auction charging VAT. For example, an auction-type lot that is private, or a company
            // lot without VAT, gets privateVat.
            if (auction.saleType == AuctionToggleType.AUCTIONS) {
                if (!auction.isPrivateAuction() && !auction.isCompanyWithNoVatAuction()) {
                    binding.commissionFeeLabel.text = Translation.reviewBid.companyVat
                } else {
                    binding.commissionFeeLabel.text = Translation.reviewBid.privateVat
                }
            } else {
                if (!auction.isPrivateAuction() && !auction.isCompanyWithNoVatAuction()) {
                    binding.commissionFeeLabel.text = Translation.salesAuctionsInfo.commisionCompanyVat
                } else {
                    binding.commissionFeeLabel.text = Translation.salesAuctionsInfo.commisionPrivateVat
                }
            }

            // The deposit notice is hidden only when the user is already the highest bidder.
            binding.depositInformationTv.isVisible = auction.bidState != BidState.HighestBidder
            // The {AMOUNT} placeholder becomes the currency plus the formatted deposit.
            binding.depositInformationTv.text = Translation.reviewBid.depositReservedInfo.replace("{AMOUNT}", "${auction.currency} ${bidViewModel.deposit.format()}")
            binding.slideView.setText(if (saleType == AuctionToggleType.AUCTIONS) Translation.reviewBid.bidNow else Translation.salesAuctionsInfo.makeOffernow)
            binding.slideView.setOnSlideCompleteListener() {
                if(saleType == AuctionToggleType.AUCTIONS){
                    Log.e("jdoe", "bid - " + bidViewModel.bid)
                    Log.e("jdoe", "maxBid - " + bidViewModel.maxBid)
                    // A missing max bid is sent as 0.0.
                    viewModel.makeBid(bidViewModel.bid, bidViewModel.maxBid ?: 0.0)
                }else{
                    viewModel.makeOffer(bidViewModel.bid)
                }
            }
            // Keep the scroll content clear of the bottom bid panel
            binding.reviewBidLl.doOnLayout {
                // The bottom padding equals the panel height plus 24dp, so the last content can
                // scroll above the panel.
                binding.scrollView.updatePadding(bottom = binding.reviewBidLl.height + 24.dp)
            }

        }

        // Bid success stores the auction back in the shared model before navigating, so the result
        // screen can read it. consume keeps a single error from being handled twice.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState.bidSuccess) {
                bidViewModel.selectAuction(viewModel.auction!!)
                findNavController().navigate(R.id.action_reviewBidFragment_to_auctionResultFragment)
            }
            if(viewState.offerSuccess) {
                findNavController().navigate(R.id.action_reviewBidFragment_to_offerMadeFragment)
            }
            binding.progressLayout.progressLayout.isVisible = viewState.isLoading
            viewState.viewError?.consume {
                if(saleType == AuctionToggleType.AUCTIONS){
                    errorTitle = it.title
                    errorMessage = it.message
                    // For auctions the error dialog is not shown here; it waits for
                    // highestBidResult. This needs viewModel.auction, which the combined observer
                    // sets.
                    viewModel.getHighestBidDetail(viewModel.auction!!.id)
                }else{
                    defaultErrorController.get()?.showErrorDialog(requireContext(), it)
                }
            }

        }

        viewModel.highestBidResult.observe(viewLifecycleOwner) {
            if(it != null) {
                viewModel.auction?.highestBid = it.auctionedPrice?.amount
                bidViewModel.selectAuction(viewModel.auction!!)
                // New bid = highest amount + minimum increment. For example, a highest bid of 1000
                // with a minimum step of 50 gives 1050. A missing amount counts as 0, so the bid
                // becomes just the minimum step.
                bidViewModel.bid = (it.auctionedPrice?.amount ?: 0.0) + viewModel.auction!!.minimumBidAmount
                binding.yourBidLabel.setInfo("${viewModel.auction!!.currency} ${bidViewModel.bid.format()}")
                showDialog()
            }
        }
    }


    /**
     * Expects viewModel.auction to be set and errorTitle and errorMessage to hold the error that
     * triggered the highest-bid fetch.
     */
    private fun showDialog() {
        (errorMessage + "\n\n" + Translation.auction.wouldYouLikeBid + " " + viewModel.auction!!.currency + " " + (bidViewModel.bid.format())).also {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(it)
                .setTitle(errorTitle)
                .setCancelable(false)
                .setPositiveButton(Translation.auction.bid) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNeutralButton(Translation.defaultSection.cancel) { dialog, _ ->
                    dialog.dismiss()
                    // Cancel leaves the review screen instead of keeping the raised bid.
                    findNavController().navigateUp()
                }
                .show()
        }
    }
}

/*
 * Binds one auction from an AuctionDetailViewState onto the detail fragment's views each time it
 * is invoked, and returns early while the state has no auction. It first sends the view analytics
 * once per fragment, then sets buttons, inspection report area, prices, buy-now, location,
 * description, timer and the favourite menu from the auction and the fragment's view models. It
 * then launches LoadAuctionExtras in the fragment's lifecycleScope, may show a one-time buy
 * prompt, and may start the refresh timer. State shared across calls lives on the fragment
 * (hasLoggedView, timerStarted) and in a companion set of view lifecycle owners, so repeated
 * invocations do not repeat those one-shot steps.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalrolio.eauction.domain.entities.AuctionOwnedState
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.extensions.translateCountDownTimer
import com.dalrolio.eauction.presentation.extensions.translateMileage
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap

/**
 * A function object over a fixed state and fragment; every invocation rewrites the views from
 * scratch, so one-shot work is guarded by flags rather than by call order.
 */
internal class ObserveAfterAnimationAction(
    private val state: AuctionDetailViewState,
    private val fragment: AuctionDetailFragment
) : (Boolean) -> Unit {
    /**
     * The Boolean argument is never read.
     */
    override fun invoke(p1: Boolean) {
        val auction = state.auction ?: return

        // The flag lives on the fragment, so reloading the same fragment instance logs the view to
        // AnalyticsHelper and MoeAnalyticsUtil only once.
        if (!fragment.hasLoggedView) {
            AnalyticsHelper.logAuctionDetailsView(
                auction.id,
                auction.auctionVehicleTypeId,
                auction.title,
            )
            MoeAnalyticsUtil.logProductViewedEvent(
                auction.id.toString(),
                auction.title,
                fragment.viewModel.getVehiclePrice(),
                auction.vehicleYear,
                auction.auctionVehicleTypeId.toString(),
            )
            fragment.hasLoggedView = true
        }

        fragment.binding.scrollView.visibility = View.VISIBLE

        // Buy, bid and report views carry the current auction as their tag, refreshed on every
        // invocation.
        fragment.binding.bidNowLl.buyNowBtn.tag = auction
        fragment.binding.bidNowLl.buyNowBtn.isVisible = fragment.viewModel.canBuyNow()
        // A locked vehicle disables both buy and bid buttons and shows reviewTv in their place.
        fragment.binding.bidNowLl.buyNowBtn.isEnabled = !auction.vehicleIsLocked!!

        fragment.binding.bidNowLl.bidNowBtn.isVisible = fragment.viewModel.canBidOrOffer()
        fragment.binding.bidNowLl.bidNowBtn.text =
            if (auction.saleType == AuctionToggleType.AUCTIONS) Translation.auctionDetail.bidNow else Translation.salesAuctionsInfo.makeOffer
        fragment.binding.bidNowLl.bidNowBtn.isEnabled = !auction.vehicleIsLocked!!
        fragment.binding.bidNowLl.reviewTv.isVisible = auction.vehicleIsLocked!!

        // Only sales replace the review text; for auctions reviewTv keeps the text it already had.
        if (auction.saleType == AuctionToggleType.SALES) {
            fragment.binding.bidNowLl.reviewTv.text = Translation.salesAuctionsInfo.auctionReservedS
        }

        fragment.binding.reservePriceInfoTv.isVisible = auction.saleType == AuctionToggleType.AUCTIONS
        // More than 48 hours left until the auction ends
        val showInspectionReports = (auction.calculateMillisLeftToEnd() > 172_800_000)
        // Hidden first so each invocation starts clean; only cars can turn it back on. Example: a
        // car with 30 hours left and a report URL shows it, the same car without a URL stays
        // hidden.
        fragment.binding.inspectionReportCl.inspectionReportCl.isVisible = false

        if (auction.auctionVehicleTypeId.getCategoryTypeFromId() == CategoryType.CARS) {
            if (showInspectionReports && auction.addOns?.inspectionReports?.advanced == null) {
                fragment.binding.inspectionReportCl.inspectionReportCl.isVisible = true
            }

            if (auction.inspectionReportUrl != null) {
                fragment.binding.inspectionReportCl.inspectionReportCl.isVisible = true
            }
        }

        fragment.binding.auctionDetailToolbar.title = "#${auction.lot.format(false)}"
        fragment.binding.bidNowLl.bidNowBtn.tag = auction

        fragment.binding.inspectionReportCl.inspectionReportPriceTv.text =
            Translation.auctionDetail.advancedReportPrice.replace("{CURRENCY}", auction.currency)
                .replace("{AMOUNT}", "${auction.inspectionAdvancedFee?.format()}")

        // Owned and not-owned auctions get their own extra setup on the fragment; any other state
        // leaves those views untouched.
        when (auction.ownedState) {
            AuctionOwnedState.Owned -> {
                fragment.ownedAuctionView(auction)
            }
            AuctionOwnedState.NotOwned -> {
                fragment.notOwnedAuctionView(auction)
            }
            else -> {}
        }

        fragment.binding.titleTv.text = auction.title
        // Cleared first so a previous auction's trim does not remain when descriptionInfo equals
        // "1900".
        fragment.binding.trimTv.text = ""

        if (auction.descriptionInfo != "1900") {
            fragment.binding.trimTv.text = auction.descriptionInfo
        }

        fragment.binding.milageTv.text = auction.mileageInfoText.translateMileage()

        fragment.binding.bidsTv.setCompoundDrawablesWithIntrinsicBounds(
            if (auction.saleType == AuctionToggleType.AUCTIONS) R.drawable.ic_bids else R.drawable.ic_shopping_cart,
            0,
            0,
            0,
        )
        fragment.binding.bidsTv.text = auction.totalBids.format()
        fragment.binding.viewsTv.text = auction.analytics?.clicks?.format()
        fragment.binding.initialReportCl.isVisible =
            auction.addOns?.inspectionReports?.initial != null
        fragment.binding.advancedReportCl.isVisible =
            auction.addOns?.inspectionReports?.advanced != null

        fragment.binding.initialReportCl.tag = auction
        fragment.binding.advancedReportCl.tag = auction
        if (auction.inspectionReportUrl != null) {
            fragment.binding.inspectionReportCl.inspectionReportCl.tag = auction
            fragment.binding.inspectionReportCl.inspectionReportArrow.isVisible = true
            val drawable = fragment.requireContext().getDrawable(R.drawable.background_inspection_report_logo)!!
            drawable.setTint(fragment.requireContext().getColor(R.color.brand_tertiary_1))
            fragment.binding.inspectionReportCl.imageView2.background = drawable
        }

        // The toggle area, price and subtitle follow the 48-hour check alone, whether or not the
        // container itself is visible.
        if (showInspectionReports) {
            fragment.binding.inspectionReportCl.inspectionReportToggleArea.isVisible = true
            fragment.binding.inspectionReportCl.inspectionReportPriceTv.isVisible = true
            fragment.binding.inspectionReportCl.inspectionReportSubTitle.isVisible = true
        }
        else {
            fragment.binding.inspectionReportCl.inspectionReportToggleArea.isVisible = false
            fragment.binding.inspectionReportCl.inspectionReportPriceTv.isVisible = false
            fragment.binding.inspectionReportCl.inspectionReportSubTitle.isVisible = false
        }

        // Logged-in users see the minimum increment with currency and amount filled in; others get
        // the login prompt instead.
        if (fragment.homeViewModel.isLoggedIn()) {
            fragment.binding.bidNowLl.minumumIncrementTv.text = Translation.auctionDetail.minimumIncrement.replace(
                "{CURRENCY}",
                auction.currency,
            ).replace("{AMOUNT}", auction.minimumBidAmount.format())
        }
        else {
            fragment.binding.bidNowLl.minumumIncrementTv.text =
                Translation.auctionDetail.youAbleToBidOnceYouAreLoggedIn
        }

        // Both branches are uppercased in the default locale with a trailing colon; a null
        // buyNowOption leaves the text null.
        fragment.binding.buyNowTv.text = auction.buyNowOption?.let { buyNow ->
            if (buyNow) {
                Translation.buyNow.buys.uppercase(Locale.getDefault()) + ':'
            } else {
                Translation.buyNow.buyNowOptionNotAvailable.uppercase(Locale.getDefault()) + ':'
            }
        }

        fragment.binding.buyNowCurTv.isVisible = auction.buyNowOption!!
        fragment.binding.buyNowValueTv.isVisible = auction.buyNowOption!!
        fragment.binding.buyNowCurTv.text = auction.currency
        // Falls back to "0" when the vehicle has no price.
        fragment.binding.buyNowValueTv.text = auction.vehiclePrice?.format() ?: String.format("0")

        // Auctions always show the price; sales show it only with a positive highest bid. Example:
        // a sale with highestBid null compares 0.00 > 0.00, so both views are hidden.
        if (auction.saleType == AuctionToggleType.AUCTIONS) {
            fragment.binding.currencyTv.isVisible = true
            fragment.binding.priceTv.isVisible = true
        } else {
            if ((auction.highestBid ?: 0.00) > 0.00) {
                fragment.binding.currencyTv.isVisible = true
                fragment.binding.priceTv.isVisible = true
            } else {
                fragment.binding.currencyTv.isVisible = false
                fragment.binding.priceTv.isVisible = false
            }
        }

        fragment.binding.currencyTv.text = auction.currency
        // Shows the highest bid, or the starting price when there is no bid yet.
        fragment.binding.priceTv.text =
            (auction.highestBid ?: auction.startingPrice)?.format()

        // Example: highestBidVat 0.0 or null skips this block, and a hidden price also skips it
        // whatever the VAT.
        if (fragment.binding.priceTv.isVisible && (auction.highestBidVat ?: 0.00) > 0.00) {
            fragment.binding.vatPriceInfoTv.isVisible = true
            fragment.binding.vatPriceInfoTv.text =
                "+ ${Translation.sell.vat} ${auction.currency} ${auction.highestBidVat?.format()}"
        }

        // The location card is hidden when the locale-specific address is empty.
        fragment.binding.locationCl.locationCl.isVisible = auction.getAddressByLocale().isNotEmpty()
        fragment.binding.locationCl.locationTv.text = auction.getAddressByLocale()

        fragment.binding.layoutDescription.layoutDescription.isVisible =
            auction.description.isNotEmpty()
        // LinkMovementMethod makes links parsed from the HTML description clickable; flag 0 is
        // legacy HTML parsing.
        fragment.binding.layoutDescription.descriptionTv.movementMethod =
            LinkMovementMethod.getInstance()
        fragment.binding.layoutDescription.descriptionTv.text =
            HtmlCompat.fromHtml(auction.description, 0)
        fragment.binding.layoutDescription.descriptionTv.setLinkTextColor(fragment.resources.getColor(R.color.colorAccent, null))

        // Auctions in the "coming" state count down to their start and retry with
        // RetryAuctionAction; every other state counts down to the end with
        // RetryAuctionFallbackAction.
        if (auction.auctionState == "coming") {
            fragment.binding.timerTv.startTimerDetail(
                Translation.auction.starting,
                auction.endInMillis,
                RetryAuctionAction(fragment)
            )
            // The text is also set at once from endInString, translated to the current language.
            fragment.binding.timerTv.text =
                "${Translation.auction.starting} ${auction.endInString.translateCountDownTimer()}"
        } else {
            fragment.binding.timerTv.startTimerDetail(
                Translation.auction.ending,
                auction.endInMillis,
                RetryAuctionFallbackAction(fragment)
            )
            fragment.binding.timerTv.text =
                "${Translation.auction.ending} ${auction.endInString.translateCountDownTimer()}"
        }

        // The detail item view is refreshed only when the state carries filters.
        if (state.filters != null) {
            fragment.binding.detailItemView.setAuction(auction, state.filters)
        }

        // Replaced on every invocation, so the listener always captures the latest auction. Any
        // menu item click runs it: adding a favourite needs no confirmation, removing one asks
        // first, and cancel does nothing.
        fragment.binding.auctionDetailToolbar.setOnMenuItemClickListener {
            if (fragment.favoritesViewModel.isAuctionFavorite(auction.id).not()) {
                fragment.favoritesViewModel.toggleFavorite(auction)
            } else {
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setMessage(Translation.favourites.removeFavouritesDescription)
                    .setPositiveButton(Translation.favourites.removeFavouritesTitle.uppercase(Locale.getDefault())) { _, _ ->
                        fragment.favoritesViewModel.toggleFavorite(auction)
                    }
                    .setNegativeButton(Translation.defaultSection.cancel.uppercase(Locale.getDefault())) { _, _ ->
                    }
                    .show()
            }

            true
        }

        // LoadAuctionExtras runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        fragment.lifecycleScope.launch(block = LoadAuctionExtras(fragment, auction))

        // With a non-blank offer id, the buy confirmation dialog is shown once per view of the
        // fragment, not again on each reload.
        if (fragment.args.auctionVehicleSaleOfferId.isNotBlank() && buyPromptShown.add(fragment.viewLifecycleOwner)) {
            // Set.add returns false for an owner already recorded, so the check and the record
            // happen in one call. Yes completes the purchase with the offer id from the arguments.
            MaterialAlertDialogBuilder(fragment.requireContext()).setMessage("Do you want to continue to buy this item?")
                .setPositiveButton("Yes") { di, _ ->
                    fragment.completeBuyNow(fragment.args.auctionVehicleSaleOfferId)
                    di.dismiss()
                }.setNegativeButton("NO") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.show()
        }

        // Only heavy machinery auctions start the refresh timer, and timerStarted keeps repeated
        // invocations from starting it again.
        if (!fragment.timerStarted && auction.auctionVehicleTypeId == CategoryType.HEAVY_MACHINERY.key) {
            fragment.startRefreshTimer()
        }
    }

    /**
     * Static to the class, so the record is shared by every instance; weak keys let destroyed view
     * lifecycle owners drop out without being removed by hand.
     */
    private companion object {
        val buyPromptShown: MutableSet<LifecycleOwner> =
            Collections.newSetFromMap(WeakHashMap<LifecycleOwner, Boolean>())
    }
}

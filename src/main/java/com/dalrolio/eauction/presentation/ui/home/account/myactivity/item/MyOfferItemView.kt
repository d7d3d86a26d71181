/*
 * Renders one row in the list of the user's own offers. It fills the offer's status text, amount
 * and action button from the MyOffer and its state. It then fetches the related auction through
 * the supplied lookup to fill the title, category, photo and loading indicator. The three
 * callbacks passed in decide what the list does on lookup, on action and on confirmed withdrawal.
 * A partial rebind carrying INPUT_OFFER_UPDATE refreshes only the auction section, so auction data
 * that arrives later can be applied without resetting the offer fields.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity.item

import android.net.Uri
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.domain.entities.MyOffer
import com.dalrolio.eauction.domain.entities.MyOfferState
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemMyOffersBinding
import com.dalrolio.eauction.presentation.extensions.translateTitle
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.util.ImageSizeHelper
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

/**
 * Payload key for a partial rebind; when it is present, bind refreshes only the auction-derived
 * views.
 */
const val INPUT_OFFER_UPDATE = "INPUT_OFFER_UPDATE"

/**
 * updateListener looks up the auction by its vehicle id and may return null; actionCallback runs
 * on the action button; withdrawCallback runs only after the user confirms the withdraw dialog.
 */
class MyOfferItemView(
        private val offer: MyOffer,
        private val updateListener: (Int) -> Auction?,
        private val actionCallback: (MyOffer) -> Unit,
        private val withdrawCallback: (MyOffer) -> Unit
) : BindableItem<ItemMyOffersBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_my_offers
    }

    override fun bind(binding: ItemMyOffersBinding, position: Int) {
        with(binding) {
            // The button shows for a counter offer or an accepted offer, and stays hidden for
            // other offers.
            actionBtn.isVisible = offer.counterOffer || offer.state == MyOfferState.ACCEPTED

            // The label follows the counterOffer flag, not the state, so a visible button on an
            // accepted offer without counterOffer reads as continue-to-payment.
            actionBtn.text = when (offer.counterOffer) {
                true -> Translation.salesAuctionsInfo.makeNewOffer
                false -> Translation.endedAuction.continueToPayment
            }

            // Active offers get no status text; accepted and counter states each get a translated
            // label tinted with a different brand colour.
            offerInfoTv.text = when (offer.state) {
                MyOfferState.ACTIVE -> ""
                MyOfferState.ACCEPTED -> {
                    buildSpannedString {
                        color(
                            root.context.getColor(R.color.brand_accent)
                        ) { append(Translation.salesAuctionsInfo.offerAccepted) }
                    }
                }
                MyOfferState.COUNTER -> {
                    buildSpannedString {
                        color(
                            root.context.getColor(R.color.brand_secondary)
                        ) { append(Translation.salesAuctionsInfo.counterOffer) }
                    }
                }
            }

            // In the COUNTER state the figure is the counter amount, still prefixed with the
            // currency code of the user's own offer.
            when (offer.state) {
                MyOfferState.ACTIVE,
                MyOfferState.ACCEPTED -> {
                    offersTv.text =
                        "${offer.amount.currencyViewEnitity.code} ${offer.amount.amount.format()}"
                }
                MyOfferState.COUNTER -> {
                    offersTv.text =
                        "${offer.amount.currencyViewEnitity.code} ${offer.counterOfferAmount?.format()}"
                }
            }
            actionBtn.setOnClickListener {
                actionCallback(offer)
            }
            withdrawIv.setOnClickListener {
                withDrawOffer(binding)
            }

            withdrawOfferTv.setOnClickListener {
                withDrawOffer(binding)
            }
            // The loader is shown on every full bind and is hidden only when the auction lookup
            // returns a result; if it returns null, the loader stays visible.
            tempLoading.visibility = View.VISIBLE
            updateAuctionDetails(binding)
        }

    }

    /**
     * The callback fires only on the positive button; cancel closes the dialog without effect.
     * Both labels are uppercased using the device's default locale.
     */
    private fun withDrawOffer(binding: ItemMyOffersBinding) {
        MaterialAlertDialogBuilder(binding.root.context)
            .setMessage(Translation.salesAuctionsInfo.withdrawOfferMsg)
            .setPositiveButton(Translation.defaultSection.yes.uppercase(Locale.getDefault())) { _, _ ->
                withdrawCallback(offer)
            }
            .setNegativeButton(Translation.defaultSection.cancel.uppercase(Locale.getDefault())) { _, _ -> }
            .show()
    }

    /**
     * Partial binds with the update payload skip the offer fields and click listeners set in the
     * full bind, and rewrite only the auction views.
     */
    override fun bind(binding: ItemMyOffersBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(INPUT_OFFER_UPDATE)) {
            updateAuctionDetails(binding)
        } else {
            bind(binding, position)
        }
    }

    private fun updateAuctionDetails(view: ItemMyOffersBinding) {
        // A null auction leaves every auction view as it was, including any content left from a
        // recycled row.
        updateListener(offer.auctionVehicleId)?.let { auction ->
            view.auctionTitleTv.text = auction.title
            view.auctionSubTitleTv.text = auction.bigInfo
            view.auctionCatTv.text = auction.auctionVehicleTypeId.getCategoryTypeFromId().translateTitle()

            view.tempLoading.visibility = View.GONE
            // The button is enabled again first because a recycled row may still be disabled from
            // an earlier Bought auction.
            view.actionBtn.isEnabled = true
            // A Bought auction overrides the label chosen in bind and disables the button, so
            // actionCallback cannot fire for it.
            if (auction.bidState == BidState.Bought) {
                view.actionBtn.isEnabled = false
                view.actionBtn.text = "Awaiting Payment"
            }

            // Only the first photo is loaded. With no photos the image view is left unchanged, and
            // a failed load shows the fallback drawable.
            auction.mediaPhotos?.firstOrNull()?.let { media ->
                Picasso.get().load(adjustUrlResolution(media.url))
                    .error(R.drawable.ic_your_auctions).into(view.auctionItemIv)
            }

        }
    }

    /**
     * Returns null for a null or empty URL instead of calling the size helper.
     */
    private fun adjustUrlResolution(url: String?): Uri? {
        return if (!url.isNullOrEmpty()) {
            ImageSizeHelper.adjustImageURLToHeightOfDevice(url, 100)
        } else {
            null
        }
    }

    override fun initializeViewBinding(view: View): ItemMyOffersBinding {
        return ItemMyOffersBinding.bind(view)
    }
}

/*
 * Renders one Auction as a row in a Groupie list of sales. bind wires three caller-supplied
 * callbacks, shows or hides the bid views, builds coloured offer text, fills the text fields and
 * loads the first photo with Picasso. The item keeps no state beyond the auction and the
 * callbacks, and getLayout and initializeViewBinding pair the layout with its binding.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.sales

import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isVisible
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemSalesOverviewListBinding
import com.dalrolio.eauction.presentation.extensions.translateTitle
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.util.ImageSizeHelper
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The callbacks handle a tap on the whole row, the upgrade link and the detail link.
 */
class ActiveSalesItem(
    val auction: Auction,
    val listener: (Auction) -> Unit,
    val listenerUpgrade: (Auction) -> Unit,
    val listenerDetail: (Auction) -> Unit
) : BindableItem<ItemSalesOverviewListBinding>() {

    override fun bind(binding: ItemSalesOverviewListBinding, position: Int) {
        binding.root.setOnClickListener {
            listener.invoke(auction)
        }

        // The upgrade link is made visible on every bind, because the view may come recycled from
        // another item.
        binding.upgradeSaleTV.isVisible = true
        binding.upgradeSaleTV.setOnClickListener {
            listenerUpgrade.invoke(auction)
        }
        binding.viewDetailTv.setOnClickListener {
            listenerDetail.invoke(auction)
        }

        // The listed-for text and the icon appear only when the auction has at least one bid.
        binding.listedForTv.isVisible = auction.totalBids > 0
        binding.IconIv.isVisible = auction.totalBids > 0

        // With canAcceptOffers true and 3 bids, the text is "3 " followed by the offers word,
        // coloured brand_accent. With 0 bids it is noOffersYet. A null saleOffer or false gives
        // cannotAcceptOffers in brand_secondary. start is 0 on the fresh builder, so the span
        // covers the whole text.
        binding.offersTv.text = SpannedString(SpannableStringBuilder().apply {
            if (auction.saleOffer?.canAcceptOffers == true) {
                val colorSpan =
                    ForegroundColorSpan(binding.root.context.getColor(R.color.brand_accent))
                val start = length
                if (auction.totalBids > 0) {
                    append(auction.totalBids.toString())
                    append(" ")
                    append(Translation.salesAuctionsInfo.offers)
                } else {
                    append(Translation.salesAuctionsInfo.noOffersYet)
                }
                setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                val colorSpan =
                    ForegroundColorSpan(binding.root.context.getColor(R.color.brand_secondary))
                val start = length
                append(Translation.salesAuctionsInfo.cannotAcceptOffers)
                setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        })
        binding.auctionCatTv.text = auction.auctionVehicleTypeId.getCategoryTypeFromId().translateTitle()
        binding.auctionTitleTv.text = auction.title
        binding.auctionSubTitleTv.text = auction.descriptionInfo
        // Only the first photo is used, and a null or empty photo list starts no load.
        auction.mediaPhotos?.firstOrNull()?.let { media ->
            Picasso.get()
                .load(
                    adjustUrlResolution(media.url)
                )
                .error(R.drawable.ic_your_auctions)
                .into(binding.auctionItemIv)
        }
    }

    /**
     * Returns null for a null or empty URL; otherwise the helper scales the URL using the value
     * 100.
     */
    private fun adjustUrlResolution(url: String?): Uri? {
        return if (!url.isNullOrEmpty()) {
            ImageSizeHelper.adjustImageURLToHeightOfDevice(url, 100)
        } else null
    }

    override fun getLayout() = R.layout.item_sales_overview_list

    override fun initializeViewBinding(view: View): ItemSalesOverviewListBinding {
        return ItemSalesOverviewListBinding.bind(view)
    }
}

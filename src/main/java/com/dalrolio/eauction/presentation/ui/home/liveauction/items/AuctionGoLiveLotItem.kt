/*
 * Renders one auction as a Groupie row on the subscribe-lot card layout, filling lot number,
 * title, description, price and favourite icon from the Auction and loading its first photo with
 * Picasso.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.items

import android.view.View

import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardSubscribeLotItemBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.xwray.groupie.viewbinding.BindableItem

import java.util.Locale

open class AuctionGoLiveLotItem(
    private val auction: Auction
) : BindableItem<CardSubscribeLotItemBinding>() {

    override fun getLayout() = R.layout.card_subscribe_lot_item

    override fun initializeViewBinding(view: View)
            = CardSubscribeLotItemBinding.bind(view)

    override fun bind(viewBinding: CardSubscribeLotItemBinding, position: Int) {
        viewBinding.lotTv.text = "${Translation.auctionDetail.lot.uppercase(Locale.US)} ${auction.liveAuctionLotDetail?.liveAuctionLot}"
        viewBinding.titleTv.text = auction.title
        viewBinding.descriptionInfoTv.text = auction.descriptionInfo
        viewBinding.currencyTv.text = auction.currency
        // Shows the highest bid when present, otherwise the starting price; with highestBid null
        // and startingPrice 100, the formatted 100 is shown.
        viewBinding.priceTv.text = (auction.highestBid?:auction.startingPrice)?.format()
        // Bound views are reused, so any pending Picasso load into this ImageView is cancelled and
        // the placeholder set first, keeping an earlier row's image from landing here.
        Picasso.get().cancelRequest(viewBinding.imageIv)
        viewBinding.imageIv.setImageResource(R.drawable.ic_your_auctions)

        if(auction.isFavourite) {
            viewBinding.favouriteIv.setImageResource(R.drawable.ic_favourite_filled)
        } else {
            viewBinding.favouriteIv.setImageResource(R.drawable.ic_favourite_empty)
        }

        // When mediaPhotos is null the placeholder set above stays; only a non-empty list whose
        // first URL is non-empty starts a fitted load.
        auction.mediaPhotos?.let { mediaPhotos->
            if (mediaPhotos.isNotEmpty() && mediaPhotos[0].url.isNotEmpty()) {
                Picasso.get().load(mediaPhotos[0].url).fit().into(viewBinding.imageIv)
            } else {
                viewBinding.imageIv.setImageResource(R.drawable.ic_your_auctions)
            }
        }
    }
}

/*
 * Renders one auction as a clickable Groupie row on the lot card layout, switching the price area
 * between the current price for upcoming auctions and the winning bid or a no-reserve-met message
 * for past ones. The first photo loads through Picasso over a placeholder, and tapping the row
 * hands the auction to lotDetailClickListener.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.items

import android.view.View

import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardLotItemBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.xwray.groupie.viewbinding.BindableItem

import java.util.Locale

open class AuctionLotItem(
    private val auction: Auction,
    private val isPastAuction: Boolean = false,
    private val lotDetailClickListener: (Auction) -> Unit
) : BindableItem<CardLotItemBinding>() {

    override fun getLayout() = R.layout.card_lot_item

    override fun initializeViewBinding(view: View) = CardLotItemBinding.bind(view)

    override fun bind(binding: CardLotItemBinding, position: Int) {
        binding.lotTv.text = "${Translation.auctionDetail.lot.uppercase(Locale.US)} ${auction.liveAuctionLotDetail?.liveAuctionLot}"
        binding.titleTv.text = auction.title
        binding.descriptionInfoTv.text = auction.descriptionInfo
        // Price and currency are made visible before branching, since a reused view may still
        // carry GONE from an earlier past-auction row.
        binding.priceTv.visibility = View.VISIBLE
        binding.currencyTv.visibility = View.VISIBLE

        // Past auctions: with winning bid details the price shows the auctioned amount under the
        // winner label; without them price and currency are hidden and the no-reserve message
        // shows instead.
        if (isPastAuction) {
            if (auction.liveAuctionLotDetail?.winningBidDetail != null) {
                binding.priceTv.visibility = View.VISIBLE
                binding.currencyTv.visibility = View.VISIBLE
                binding.winningBidTv.visibility = View.VISIBLE
                binding.winningBidTv.text = Translation.liveAuction.winnerBid
                binding.priceTv.text = auction.liveAuctionLotDetail?.winningBidDetail?.auctionedAmount?.format()
            } else {
                binding.priceTv.visibility = View.GONE
                binding.currencyTv.visibility = View.GONE
                binding.winningBidTv.visibility = View.VISIBLE
                binding.winningBidTv.text = Translation.liveAuction.noReservePricesMet
            }

        } else {
            binding.winningBidTv.visibility = View.GONE
            binding.priceTv.visibility = View.VISIBLE
            binding.currencyTv.visibility = View.VISIBLE
            // Upcoming auctions show the highest bid if there is one, otherwise the starting
            // price.
            binding.priceTv.text = (auction.highestBid ?: auction.startingPrice)?.format()
        }
        // The action label follows the same flag: watch for past auctions, view detail otherwise.
        binding.viewDetailTv.text = if (isPastAuction) {
          Translation.liveAuction.watch
        } else {
          Translation.liveAuction.viewDetail
        }

        binding.currencyTv.text = auction.currency
        // Cancel any pending load and reset to the placeholder so a reused view does not show
        // another row's photo.
        Picasso.get().cancelRequest(binding.imageIv)
        binding.imageIv.setImageResource(R.drawable.ic_your_auctions)
        auction.mediaPhotos?.let { mediaPhotos ->
            if (mediaPhotos.isNotEmpty() && mediaPhotos[0].url.isNotEmpty()) {
                Picasso.get().load(mediaPhotos[0].url).fit().centerCrop().into(binding.imageIv)
            } else {
                binding.imageIv.setImageResource(R.drawable.ic_your_auctions)
            }
        }

        // The listener is set again on each bind, so it captures the auction of the item currently
        // bound.
        binding.root.setOnClickListener {
            lotDetailClickListener(auction)
        }
    }
}

/*
 * Shows one past live auction as a Groupie list card. Groupie inflates the layout from getLayout
 * and wraps it through initializeViewBinding before calling bind. bind fills the views from the
 * wrapper's lot count, duration and winning-bid total, and from the inner auction room's title and
 * start time. It also starts an image load whose callback swaps the loader for the play icon, and
 * it sends card taps to the listener with the inner AuctionRoom.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.items

import android.view.View
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.entities.PastLiveAuctionRooms
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.domain.extensions.formatDefaultDateTime
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardPastLiveAuctionBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.xwray.groupie.viewbinding.BindableItem

class PastAuctionItem(
    private val pastAuctionRoom: PastLiveAuctionRooms,
    private val liveAuctionClickListener: (auctionRoom: AuctionRoom) -> Unit
) : BindableItem<CardPastLiveAuctionBinding>() {

    override fun getLayout(): Int {
        return R.layout.card_past_live_auction
    }

    override fun initializeViewBinding(view: View): CardPastLiveAuctionBinding {
        return CardPastLiveAuctionBinding.bind(view)
    }

    override fun bind(binding: CardPastLiveAuctionBinding, position: Int) {
        val liveAuction = pastAuctionRoom.liveAuction
        binding.apply {

            titleTv.text = liveAuction.title
            startAuctionTv.text = liveAuction.startAt?.formatDefaultDateTime()
            // Only a count above 1 picks the plural label, and a null count counts as 0 for that
            // choice, so 3 gives "3" plus the plural word while 1 uses the singular.
            lotsTv.text =
                "${pastAuctionRoom.totalLots} ${if ((pastAuctionRoom.totalLots ?: 0) > 1) Translation.auctionDetail.lots else Translation.auctionDetail.lot}"
            // The duration row is shown with its formatted value only when totalDurationMinutes is
            // non-null, and otherwise it is removed with GONE.
            pastAuctionRoom.totalDurationMinutes?.toDouble()?.let {
                timeLengthTv.visibility = View.VISIBLE
                timeLengthTv.text = pastAuctionRoom.totalDurationMinutes?.format()
            } ?: kotlin.run {
                timeLengthTv.visibility = View.GONE
            }
            // The play icon stays hidden until the image has finished loading
            playIv.visibility = View.VISIBLE
            playIv.visibility = View.GONE

            // A missing total or amount counts as 0.0. Only a positive amount shows the
            // winning-total label and the currency-prefixed price; otherwise the no-reserve label
            // shows and the price is blank.
            val hasTotalBids =
                (pastAuctionRoom.totalWinningBids?.amount ?: 0.0) > 0.0
            totalbidsTv.text =
                if (hasTotalBids) Translation.liveAuction.totalForAllWinningAuctions else Translation.liveAuction.noReservePricesMet
            priceTv.text = when (hasTotalBids) {
                true -> "${pastAuctionRoom.totalWinningBids?.currency?.symbol} ${
                    pastAuctionRoom.totalWinningBids?.amount?.format()
                }"
                false -> ""
            }

            Picasso.get()
                .load(liveAuction.path)
                .error(R.drawable.ic_your_auctions)
                .fit()
                .centerCrop()
                .into(auctionIv, object : Callback {
                    // Both outcomes hide the loader and show the play icon, since a failed load
                    // still displays the error drawable.
                    override fun onSuccess() {
                        imageLoaderIv.visibility = View.GONE
                        playIv.visibility = View.VISIBLE
                    }

                    override fun onError(e: Exception?) {
                        imageLoaderIv.visibility = View.GONE
                        playIv.visibility = View.VISIBLE
                    }
                })

            mainCl.setOnClickListener {
                liveAuctionClickListener.invoke(liveAuction)
            }
        }
    }
}

/*
 * Shows one upcoming auction room as a Groupie list card. bind copies the title, city name, start
 * time and description into the views, and hides the register prompt for rooms the user is already
 * registered in. It also loads the room image with Picasso and forwards card taps to the supplied
 * listener.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.items

import android.view.View
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.extensions.formatDefaultDateTime
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardUpcomingAuctionBinding
import com.xwray.groupie.viewbinding.BindableItem

open class UpcomingAuctionItem(
    private val auctionRoom: AuctionRoom,
    private val liveAuctionClickListener: (auctionRoom: AuctionRoom) -> Unit
) : BindableItem<CardUpcomingAuctionBinding>() {

    override fun getLayout(): Int {
        return R.layout.card_upcoming_auction
    }

    override fun initializeViewBinding(view: View): CardUpcomingAuctionBinding {
        return CardUpcomingAuctionBinding.bind(view)
    }

    override fun bind(binding: CardUpcomingAuctionBinding, position: Int) {
        binding.apply {

            titleTv.text = auctionRoom.title
            cityTv.text = auctionRoom.city?.name
            startAuctionTv.text = auctionRoom.startAt?.formatDefaultDateTime()
            descriptionTv.text = auctionRoom.description
            if (auctionRoom.isUserRegistered) {
                registerNowTv.visibility = View.GONE
            } else {
                registerNowTv.visibility = View.VISIBLE
            }

            // The image is fitted and center-cropped, with the auctions icon used if the load
            // fails. Both callbacks hide the loading indicator, so it goes away whether the load
            // succeeds or fails.
            Picasso.get()
                .load(auctionRoom.path)
                .error(R.drawable.ic_your_auctions)
                .fit()
                .centerCrop()
                .into(auctionIv, object : Callback {
                    override fun onSuccess() {
                        imageLoaderIv.visibility = View.GONE
                    }

                    override fun onError(e: Exception?) {
                        imageLoaderIv.visibility = View.GONE
                    }
                })

            // Each bind replaces the click listener, so a recycled card reports this item's room
            // and not the one it showed before.
            mainCl.setOnClickListener {
                liveAuctionClickListener.invoke(auctionRoom)
            }
        }
    }
}

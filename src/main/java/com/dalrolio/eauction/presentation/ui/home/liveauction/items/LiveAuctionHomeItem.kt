/*
 * Binds one auction room into a home-screen card: the title is set, the room's image is loaded
 * with Picasso into the main image, and tapping the card hands the room back to the click lambda
 * supplied by the owner. A loader view stays visible until Picasso reports success or error.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.items

import android.view.View
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardHomeLiveAuctionBinding
import com.xwray.groupie.viewbinding.BindableItem
import java.lang.Exception

open class LiveAuctionHomeItem(
    private val auctionRoom: AuctionRoom,
    private val liveAuctionClickListener: ((AuctionRoom) -> Unit))
    : BindableItem<CardHomeLiveAuctionBinding>() {

        override fun getLayout() = R.layout.card_home_live_auction

        override fun initializeViewBinding(view: View) = CardHomeLiveAuctionBinding.bind(view)

        override fun bind(binding: CardHomeLiveAuctionBinding, position: Int){

            binding.titleTv.text=auctionRoom.title

            // Image Loader
            Picasso.get().load(auctionRoom.path)
                .error(R.drawable.ic_your_auctions).fit().centerCrop().into(binding.mainImg, object : Callback {
                    override fun onSuccess() {
                        binding.imageLoaderIv.visibility= View.GONE
                    }
                    override fun onError(e: Exception?) {
                        binding.imageLoaderIv.visibility= View.GONE
                    }
                })

            binding.cardMain.setOnClickListener {
                liveAuctionClickListener(auctionRoom)
            }
        }
    }

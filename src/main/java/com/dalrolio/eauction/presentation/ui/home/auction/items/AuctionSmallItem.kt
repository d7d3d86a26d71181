/*
 * Renders one auction as a half-width grid card with a photo, title, mileage info, price,
 * currency, a live countdown and a favourite toggle. bind runs the countdown setup first, because
 * that step may zero the auction's end fields, and the photo choice that follows reads endInMillis
 * to pick the blurred or the plain image. A single CountDownTimer per item writes the remaining
 * time back into the shared Auction on each tick and switches to the ended state on finish. The
 * timer is cancelled before each new setup and on unbind. isFavorite lives on the item, so it
 * survives rebinds of the same item.
 */
package com.dalrolio.eauction.presentation.ui.home.auction.items

import android.os.CountDownTimer
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardAuctionSmallBinding
import com.dalrolio.eauction.presentation.extensions.translateCountDownTimer
import com.dalrolio.eauction.presentation.extensions.translateMileage
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType
import com.dalrolio.eauction.presentation.util.Blur
import com.dalrolio.eauction.presentation.util.ImageSizeHelper
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.text.NumberFormat
import java.util.Locale

/**
 * The auction passed in is mutated by the countdown, so anything else holding the same Auction
 * sees the updated end fields.
 */
class AuctionSmallItem(
    internal val auction: Auction,
    private val auctionClickListener: (Auction, type: String, isEnded: Boolean) -> (Unit),
    private var isFavorite: Boolean = false,
    private val onFavouriteToggle: (Auction) -> (Unit)
) : BindableItem<CardAuctionSmallBinding>() {

    /**
     * Kept so that later setups and unbind can cancel it; it stays null if the auction was under a
     * second from ending at its first setup.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        // Tags the item in Groupie's extras with INSET under INSET_TYPE_KEY, so code that reads
        // item extras can recognise these cards.
        this.extras[INSET_TYPE_KEY] = INSET
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Takes half the grid's spans, so a 4-span grid shows two cards per row; with an odd count
        // such as 3, integer division gives 1.
        return spanCount / 2
    }

    override fun getLayout() = R.layout.card_auction_small

    override fun initializeViewBinding(view: View): CardAuctionSmallBinding {
        return CardAuctionSmallBinding.bind(view)
    }

    /**
     * Null and empty URLs both give null instead of a resized URL; any other URL is rewritten by
     * ImageSizeHelper for a height value of 100.
     */
    private fun adjustUrlResolution(url: String?) = url?.takeIf { it.isNotEmpty() }?.let {
        ImageSizeHelper.adjustImageURLToHeightOfDevice(
            it,
            100
        )
    }


    /**
     * Loads the first photo into auctionIv, cropped to fill the view; a missing photo or a failed
     * load shows ic_your_auctions.
     */
    fun displayCarImage(binding: CardAuctionSmallBinding) {
        Picasso
            .get()
            .load(adjustUrlResolution(auction.mediaPhotos?.firstOrNull()?.url))
            .placeholder(R.drawable.ic_your_auctions)
            .error(R.drawable.ic_your_auctions)
            .fit()
            .centerCrop()
            .noFade()
            .into(binding.auctionIv)
    }

    /** The first photo blurred, as an ended auction shows it. */
    private fun displayBlurredCarImage(binding: CardAuctionSmallBinding) {
        // Same request as displayCarImage, with a Blur transform added that is built from the
        // card's context and 25.
        Picasso
            .get()
            .load(adjustUrlResolution(auction.mediaPhotos?.firstOrNull()?.url))
            .placeholder(R.drawable.ic_your_auctions)
            .error(R.drawable.ic_your_auctions)
            .transform(
                Blur(
                    binding.root.context,
                    25
                )
            )
            .fit()
            .centerCrop()
            .noFade()
            .into(binding.auctionIv)
    }

    override fun bind(binding: CardAuctionSmallBinding, position: Int) {

        // This has to run before the image check: an auction under a second from ending is zeroed
        // here, so the check sees endInMillis 0 and picks the blurred photo.
        setupCountDownOrEndState(auction.calculateMillisLeftToEnd(), binding)

        // Zero means ended, either from the data or from setEnded; a live auction with no usable
        // first photo URL gets the placeholder directly.
        if (auction.endInMillis == 0L) {
            displayBlurredCarImage(binding)
        } else {
            if (!auction.mediaPhotos?.firstOrNull()?.url.isNullOrEmpty()) {
                displayCarImage(binding)
            } else {
                binding.auctionIv.setImageResource(R.drawable.ic_your_auctions)
            }
        }

        binding.titleTv.text = auction.title
        binding.infoTv.text = auction.smallInfo.translateMileage()
        // Shows the highest bid, or the starting price when there is none, grouped for the default
        // locale; for example, 12500 shows as 12,500 in an English locale.
        binding.priceTv.text =
            NumberFormat.getInstance(Locale.getDefault()).format(auction.highestBid ?: auction.startingPrice)
        binding.currencyTv.text = auction.currency
        // Initial text from the stored end string; a running timer replaces it on each tick.
        binding.timerTv.text = auction.endInString.translateCountDownTimer()


        // Every tap reports the Blank type and isEnded false, whatever the timer state.
        binding.root.setOnClickListener {
            auctionClickListener(auction, YourAuctionType.Blank.type, false)
        }

        binding.favouriteButton.setImageResource(if (isFavorite) R.drawable.ic_favourite_filled else R.drawable.ic_favourite_empty)
        binding.favouriteButton.setOnClickListener {

            // Adding takes effect at once: the icon fills, the callback runs, then the flag flips.
            if (!isFavorite) {
                binding.favouriteButton.setImageResource(R.drawable.ic_favourite_filled)
                onFavouriteToggle.invoke(auction)
                isFavorite = !isFavorite
            } else {

                // Removing needs confirmation; only the positive button calls the callback, flips
                // the flag and empties the icon, while cancel leaves everything as it is.
                MaterialAlertDialogBuilder(
                    binding.root.context
                ).apply {
                    setMessage(Translation.favourites.removeFavouritesDescription)
                    setPositiveButton(Translation.favourites.removeFavouritesTitle.uppercase(Locale.getDefault())) { _, _ ->
                        onFavouriteToggle.invoke(auction)
                        isFavorite = !isFavorite
                        binding.favouriteButton.setImageResource(R.drawable.ic_favourite_empty)
                    }
                    setNegativeButton(Translation.defaultSection.cancel.uppercase(Locale.getDefault())) { _, _ ->

                    }
                }.show()


            }


        }

    }

    override fun unbind(viewHolder: GroupieViewHolder<CardAuctionSmallBinding>) {
        // Stops ticks from writing into a binding that may be reused for another item.
        countDownTimer?.cancel()
        super.unbind(viewHolder)
    }

    private fun setupCountDownOrEndState(difference: Long, binding: CardAuctionSmallBinding) {
        // Cancels any earlier timer, so a rebind does not leave two timers updating the same
        // views.
        countDownTimer?.cancel()
        // Below 1000 ms, for example 800, the auction is treated as ended now and no timer starts;
        // otherwise the timer counts down the full difference in 1000 ms steps.
        if (difference < 1000) { // Less than 1 second
            setEnded()
            setTimerBackground(binding, 0L)
        } else {
            countDownTimer = object : CountDownTimer(
                difference,
                1000
            ) {
                // On finish the auction is zeroed, the timer text is set from the ended string and
                // the photo switches to the blurred version.
                override fun onFinish() {
                    setEnded()
                    setTimerBackground(binding, 0L)
                    binding.timerTv.text = auction.endInString.translateCountDownTimer()

                    displayBlurredCarImage(binding)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Writes the remaining time back into the auction; for example, 150000 ms
                    // gives endInMinutes 2. The text is built from the tick value, not from
                    // endInString.
                    auction.endInMillis = millisUntilFinished
                    auction.endInMinutes = millisUntilFinished / 60000
                    binding.timerTv.text = Auction.calculateTimerValueInString(millisUntilFinished).translateCountDownTimer()
                    setTimerBackground(
                        binding,
                        millisUntilFinished
                    )
                }
            }.start()
        }
    }

    /**
     * Writes the ended state into the shared auction; bind and onFinish read these values right
     * after.
     */
    private fun setEnded() {
        auction.endInMillis = 0
        auction.endInMinutes = 0
        auction.endInString = "0S"
    }

    /**
     * Worked values: 45000 ms is 45 s, so alert; 300000 ms is 5 min, so alert; 900000 ms is 15
     * min, so normal; 0 is 0 s, so an ended auction gets the normal background. Anything from 1 s
     * up to 10 min 59 s gets the alert background.
     */
    private fun setTimerBackground(binding: CardAuctionSmallBinding, endInMillis: Long) {
        val seconds = endInMillis / 1000
        val minutes = (endInMillis / 1000) / 60

        if (seconds in 1..60) {
            binding.timerTv.setBackgroundResource(R.drawable.background_timer_small_alert)
        } else if (seconds > 60 && minutes <= 10) {
            binding.timerTv.setBackgroundResource(R.drawable.background_timer_small_alert)
        } else {
            binding.timerTv.setBackgroundResource(R.drawable.background_timer_small)
        }
    }
}

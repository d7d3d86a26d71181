/*
 * Binds one Auction into a large Groupie card, showing its photo, business logo, flag, price and
 * counters, and handling favourite toggling and a live countdown. bind starts or skips the
 * countdown first, then fills images, margins, texts and click handlers. While the timer runs, it
 * writes the remaining time back into the shared Auction object each second and switches the card
 * to its end state when it finishes. isFavorite lives in the item, so it survives rebinding of the
 * same item. unbind cancels the timer so ticks stop writing into a view that may be reused.
 */
package com.dalrolio.eauction.presentation.ui.home.auction.items

import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardAuctionBigBinding
import com.dalrolio.eauction.presentation.extensions.getBusinessLogoURL
import com.dalrolio.eauction.presentation.extensions.translateCountDownTimer
import com.dalrolio.eauction.presentation.extensions.translateTitle
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType
import com.dalrolio.eauction.presentation.util.ImageSizeHelper
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import java.util.Locale
import kotlin.math.roundToInt

/**
 * auctionClickListener receives the auction, an action key and isComing. The key is Blank for the
 * card, OnClickRelist for the relist text, and saleType.key for the accept button. isFeatured only
 * picks the timer's default tint.
 */
open class AuctionBigItem(
    private val auction: Auction,
    private val isWidthMatchParent: Boolean = false,
    private val auctionClickListener: (Auction, String, Boolean) -> Unit,
    private var isFavorite: Boolean = false,
    private var isFeatured: Boolean = false,
    internal val onFavouriteToggle: (Auction) -> Unit,
    val itemsMargin: Int = -1,
    val isLast: Boolean = false,
    private val isLargeView: Boolean = false,
    val recentlySoldView: Boolean = false,
    val type: String = "",
    var state: String = "",
    var upgradeClickListener: () -> Unit,
    var isComing: Boolean = false
) :
    BindableItem<CardAuctionBigBinding>() {
    /**
     * Holds at most one timer per item; it is replaced on each bind and cancelled on unbind.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayout(): Int = R.layout.card_auction_big
    override fun initializeViewBinding(view: View): CardAuctionBigBinding {
        return CardAuctionBigBinding.bind(view)
    }

    /**
     * Returning the full span count makes the card fill a whole grid row.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = spanCount

    override fun bind(binding: CardAuctionBigBinding, position: Int) {
        // Runs first so that an auction with under one second left is already zeroed by setEnded
        // when endInMillis is checked further down, which then sends the card to showEndState.
        setupCountDownOrEndState(auction.calculateMillisLeftToEnd(), binding)
        if (isWidthMatchParent) makeWidthMatchParent(binding)

        // Starts hidden so a recycled view keeps no earlier logo when business is null.
        binding.businessLogoIv.visibility = View.GONE

        val business = auction.business
        if (business != null) {
            val url = business.businessLogo.getBusinessLogoURL(binding.root.context)
            if (url.isEmpty())
                binding.businessLogoIv.visibility = View.GONE
            else {
                binding.businessLogoIv.visibility = View.VISIBLE

                val setUrl: Uri? = adjustUrlResolution(url)

                // Rounds corners with a radius of 20 and a margin of 0.
                val transformation: Transformation =
                    RoundedCornersTransformation(20, 0)

                Picasso.get()
                    .load(setUrl)
                    .transform(transformation)
                    .into(binding.businessLogoIv)
            }
        }

        if (type == YourAuctionType.History.type) {
            binding.infoTv.visibility = View.GONE
        }
        binding.relistItemTv.setOnClickListener {
            auctionClickListener.invoke(
                auction,
                YourAuctionType.OnClickRelist.type,
                isComing
            )
        }

        binding.acceptBtn.setOnClickListener {
            auctionClickListener.invoke(auction, auction.saleType.key, isComing)
        }
        // The loader stays visible until a Picasso callback or the placeholder branch hides it.
        binding.imageLoaderIv.visibility = View.VISIBLE
        val auctionLayoutParams = binding.auctionIv.layoutParams
        // Sets 215 dp for large cards and 158 dp otherwise; for example, at density 2.625, 158 dp
        // gives 414.75, rounded to 415 px.
        auctionLayoutParams.height = if (isLargeView) dpToPx(binding.root.context, 215) else dpToPx(
            binding.root.context, 158
        )
        binding.auctionIv.layoutParams = auctionLayoutParams
        // Only AUCTIONS gets the bid icon; every other sale type gets the cart icon.
        val bidIcon = if (auction.saleType == AuctionToggleType.AUCTIONS) R.drawable.ic_bids_small
        else R.drawable.ic_shopping_cart_small

        binding.bidsTv.setCompoundDrawablesWithIntrinsicBounds(bidIcon, 0, 0, 0)

        binding.bidsTv.text = auction.totalBids.format()
        binding.viewsTv.text = auction.analytics?.clicks?.format()
        showCountryFlag(binding)
        // A zero value means the auction has ended, whether it arrived as zero or was zeroed by
        // setEnded above.
        if (auction.endInMillis == 0L) {
            showEndState(binding)
        } else {
            // Only the first photo is shown.
            val str = auction.mediaPhotos?.firstOrNull()?.url
            val url = adjustUrlResolution(str)
            if (url != null)
                Picasso
                    .get()
                    .load(url)
                    .error(R.drawable.ic_your_auctions)
                    .into(binding.auctionIv, object : Callback {
                        override fun onError(e: Exception?) {
                            binding.imageLoaderIv.visibility = View.GONE
                        }

                        override fun onSuccess() {
                            binding.imageLoaderIv.visibility = View.GONE
                        }
                    })
            else {
                binding.imageLoaderIv.visibility = View.GONE
                binding.auctionIv.setImageResource(R.drawable.ic_your_auctions)
            }
        }

        // A negative itemsMargin, such as the default of -1, leaves the margins untouched. The
        // first position gets 1.6 times the top margin (10 becomes 16), and the last item gets 1.6
        // times the bottom margin. Other items keep their current bottom margin.
        if (itemsMargin >= 0) {
            val topMargin = if (position == 0) (itemsMargin * 1.6).toInt() else itemsMargin
            val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            val bottomMargin =
                if (isLast) (itemsMargin * 1.6).toInt() else layoutParams.bottomMargin
            layoutParams.setMargins(
                layoutParams.leftMargin, topMargin, layoutParams.rightMargin, bottomMargin
            )
            binding.root.layoutParams = layoutParams
        }

        // Sets the initial tint and text from the auction's stored values; the timer's ticks
        // overwrite both later.
        setTimerBackground(binding, auction.endInMillis)
        binding.timerTv.text = auction.endInString.translateCountDownTimer()
        binding.titleTv.text = auction.title
        binding.descriptionTv.text = auction.descriptionInfo
        binding.infoTv.text = auction.mileageInfoText
        // ALL and AUCTIONS show the highest bid, falling back to the starting price, while SALES
        // shows vehiclePrice. As a when expression, this covers every AuctionToggleType value.
        binding.priceTv.text = when (auction.saleType) {
            AuctionToggleType.ALL, AuctionToggleType.AUCTIONS ->
                (auction.highestBid ?: auction.startingPrice)?.format()
            AuctionToggleType.SALES ->
                auction.vehiclePrice?.format()
        }
        binding.refundTv.text = "#${auction.lot.format(false)}"
        binding.carsTv.text =
            auction.auctionVehicleTypeId.getCategoryTypeFromId().translateTitle()
        binding.currencyTv.text = auction.currency

        val bidCurrencyIcon = if (auction.saleType == AuctionToggleType.AUCTIONS) R.drawable.ic_bids
        else R.drawable.ic_shopping_cart

        binding.currencyTv.setCompoundDrawablesWithIntrinsicBounds(
            bidCurrencyIcon, 0, 0, 0
        )

        binding.root.setOnClickListener {
            auctionClickListener.invoke(
                auction,
                YourAuctionType.Blank.type, isComing
            )
        }

        // The icon reflects the item's own isFavorite flag, not the auction.
        binding.favouriteButton.setImageResource(
            if (isFavorite) R.drawable.ic_favourite_filled else R.drawable.ic_favourite_empty
        )

        binding.favouriteButton.setOnClickListener {
            // Adding a favourite happens at once. Removing one asks for confirmation, and the
            // callback, the flag and the icon change only on the positive button; cancel does
            // nothing.
            if (!isFavorite) {
                binding.favouriteButton.setImageResource(R.drawable.ic_favourite_filled)
                onFavouriteToggle.invoke(auction)
                isFavorite = !isFavorite
            } else {
                MaterialAlertDialogBuilder(binding.root.context)
                    .setMessage(Translation.favourites.removeFavouritesDescription)
                    .setPositiveButton(Translation.favourites.removeFavouritesTitle.uppercase(Locale.getDefault())) { _, _ ->
                        onFavouriteToggle.invoke(auction)
                        isFavorite = !isFavorite
                        binding.favouriteButton.setImageResource(R.drawable.ic_favourite_empty)
                    }
                    .setNegativeButton(Translation.defaultSection.cancel.uppercase(Locale.getDefault())) { _, _ -> }
                    .show()
            }
        }
    }

    /**
     * Returns null for a null or empty string; otherwise it asks ImageSizeHelper for a URL sized
     * to 158. The same 158 is used for the photo, the logo and the flag.
     */
    private fun adjustUrlResolution(str: String?): Uri? {
        val url = if (str.isNullOrEmpty()) null else
            ImageSizeHelper.adjustImageURLToHeightOfDevice(str, 158)
        return url
    }

    /**
     * With no photos, any pending Picasso request into auctionIv is cancelled so an earlier load
     * cannot replace the placeholder. This branch returns before setEnded, so the auction's fields
     * are not zeroed here.
     */
    fun showEndState(binding: CardAuctionBigBinding) {
        if (auction.mediaPhotos.isNullOrEmpty()) {
            Picasso.get().cancelRequest(binding.auctionIv)
            binding.imageLoaderIv.visibility = View.GONE
            binding.auctionIv.setImageResource(R.drawable.ic_your_auctions)
            return
        }
        setEnded()
        // first() cannot fail here because the empty case returned above.
        val str = auction.mediaPhotos?.first()?.url
        val url = adjustUrlResolution(str)
        if (url != null)
            Picasso
                .get()
                .load(url)
                .error(R.drawable.ic_your_auctions)
                .into(binding.auctionIv, object : Callback {
                    override fun onError(e: Exception?) {
                        binding.imageLoaderIv.visibility = View.GONE
                    }

                    override fun onSuccess() {
                        binding.imageLoaderIv.visibility = View.GONE
                    }
                })
        else {
            binding.imageLoaderIv.visibility = View.GONE
            binding.auctionIv.setImageResource(R.drawable.ic_your_auctions)
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<CardAuctionBigBinding>) {
        // Cancelling before the view is reused stops ticks from updating another auction's card.
        countDownTimer?.cancel()
        super.unbind(viewHolder)
    }

    private fun setupCountDownOrEndState(
        difference: Long, binding: CardAuctionBigBinding
    ) {
        // Cancels any earlier timer so that rebinding the same item does not leave two timers
        // updating the same fields.
        countDownTimer?.cancel()
        // Less than one second left counts as ended, and no timer is started.
        if (difference < 1000L) {
            setEnded()
            return
        }

        // Ticks every 1000 ms. Each tick stores the remaining time in the auction, for example
        // 125000 ms gives endInMinutes 2, so a later bind reads current values.
        countDownTimer =
            object : CountDownTimer(difference, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    auction.endInMillis = millisUntilFinished
                    auction.endInMinutes = millisUntilFinished / 60000
                    val endInString =
                        Auction.calculateTimerValueInString(millisUntilFinished)
                    binding.timerTv.text = endInString.translateCountDownTimer()
                    setTimerBackground(binding, millisUntilFinished)
                }

                // Zeroes the auction and shows the "0S" text. The 0 passed to setTimerBackground
                // falls to its default tint, and the card then switches to the end-state image.
                override fun onFinish() {
                    setEnded()
                    binding.timerTv.text = auction.endInString.translateCountDownTimer()
                    setTimerBackground(binding, 0L)
                    showEndState(binding)
                }
            }.start()
    }

    private fun makeWidthMatchParent(
        binding: CardAuctionBigBinding
    ) {
        val root = binding.root
        val layoutParams = binding.root.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        root.layoutParams = layoutParams
    }

    /**
     * Mutates the shared Auction object, so every reader of these fields sees the ended state.
     */
    internal fun setEnded() {
        auction.apply {
            endInMillis = 0L
            endInMinutes = 0L
            endInString = "0S"
        }
    }

    // Alert colour for the last ten minutes, otherwise the featured or primary colour
    internal fun setTimerBackground(
        binding: CardAuctionBigBinding, endInMillis: Long
    ) {
        // Both values use integer division: 59999 ms gives 59 seconds and 0 minutes.
        val endInSeconds = (endInMillis / 1000)
        val endInMinutes = (endInMillis / (1000 * 60))
        when {
            // mutate() keeps the tint from spreading to other views that share the same background
            // drawable.
            endInSeconds in 1..60 -> {
                binding.timerTv.background?.mutate()?.setTint(
                    binding.root.context.getColor(R.color.brand_alert)
                )
            }
            // Because minutes are truncated, 659000 ms (659 s, 10 min) still gets the alert
            // colour, while 660000 ms (11 min) falls to the else branch. Zero or negative values
            // also reach else.
            endInSeconds > 60 && endInMinutes <= 10 -> {
                binding.timerTv.background?.mutate()?.setTint(
                    binding.root.context.getColor(R.color.brand_alert)
                )
            }
            else -> {
                binding.timerTv.background?.mutate()?.setTint(
                    binding.root.context.getColor(if (isFeatured) R.color.brand_accent else R.color.brand_primary)
                )
            }
        }
    }

    /**
     * A missing or empty flag URL makes adjustUrlResolution return null, which hides the flag
     * view.
     */
    private fun showCountryFlag(binding: CardAuctionBigBinding) {
        val flagImagesUrl = auction.country?.flagImagesUrl.orEmpty()

        val data = adjustUrlResolution(flagImagesUrl)

        data?.let {
            binding.countryIv.visibility = View.VISIBLE
            Picasso.get().load(data).into(binding.countryIv, null)
        } ?: run { binding.countryIv.visibility = View.GONE }
    }

    /**
     * Rounds to the nearest pixel; the function is open, so subclasses can override it.
     */
    open fun dpToPx(context: Context, dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        return ((dp * displayMetrics.density).roundToInt())
    }

}

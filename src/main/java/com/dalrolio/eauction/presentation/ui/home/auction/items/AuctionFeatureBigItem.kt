/*
 * Renders one auction as a full-span Groupie card with its photo, business logo, country flag,
 * countdown, price and favourite button, and sends taps back through callbacks. Each bind first
 * starts or skips a CountDownTimer, which writes the remaining time back into the shared Auction
 * object and re-tints the timer chip every second. When time runs out, setEnded zeroes the
 * auction's timing fields and showEndState reloads the photo. Card, relist and accept taps each
 * call auctionClickListener with a different action string plus isComing. The favourite state
 * lives in the item's own isFavorite field and is flipped locally after onFavouriteToggle is
 * called.
 */
package com.dalrolio.eauction.presentation.ui.home.auction.items

import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardAuctionFeaturedBinding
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

open class AuctionFeatureBigItem(
    private val auction: Auction,
    private val isWidthMatchParent: Boolean = false,
    private val auctionClickListener: (auction: Auction, clickAction: String, isComingSoon: Boolean) -> Unit,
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
) : BindableItem<CardAuctionFeaturedBinding>() {

    /**
     * The single live timer for this item. It is cancelled before a new one is created on each
     * bind, and again in unbind.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayout(): Int {
        return R.layout.card_auction_featured
    }

    override fun initializeViewBinding(view: View): CardAuctionFeaturedBinding {
        return CardAuctionFeaturedBinding.bind(view)
    }

    override fun bind(binding: CardAuctionFeaturedBinding, position: Int) {
        // This runs first so that an auction with under one second left is zeroed by setEnded
        // before the endInMillis check further down, which then takes the end-state branch.
        setupCountDownOrEndState(auction.calculateMillisLeftToEnd(), binding)

        if (isWidthMatchParent) {
            makeWidthMatchParent(binding)
        }

        // The logo is hidden up front so that a recycled view for an auction without a business
        // does not keep showing an earlier logo.
        binding.businessLogoIv.isVisible = false
        auction.business?.let {
            val businessLogoUrl = it.businessLogo.getBusinessLogoURL(binding.root.context)

            if (businessLogoUrl.isEmpty()) {
                binding.businessLogoIv.isVisible = false
            } else {
                binding.businessLogoIv.isVisible = true

                // The URL is non-empty here, so adjustUrlResolution resizes it rather than
                // returning null.
                val imageUrl = adjustUrlResolution(businessLogoUrl)
                val transformation = RoundedCornersTransformation(CORNER_RADIUS, 0)

                Picasso
                    .get()
                    .load(imageUrl)
                    .transform(transformation)
                    .into(binding.businessLogoIv)
            }
        }

        if (type == YourAuctionType.History.type) {
            binding.infoTv.isVisible = false
        }

        binding.relistItemTv.setOnClickListener {
            auctionClickListener.invoke(
                auction,
                YourAuctionType.OnClickRelist.type,
                isComing
            )
        }

        // The accept action string is the sale type's key, so the listener can tell auctions from
        // sales.
        binding.acceptBtn.setOnClickListener {
            auctionClickListener.invoke(
                auction,
                auction.saleType.key,
                isComing
            )
        }
        // The loader stays visible until the photo load below succeeds or fails, or until a
        // placeholder is set.
        binding.imageLoaderIv.isVisible = true

        val layoutParams = binding.auctionIv.layoutParams
        // The height is converted with the item's own dpToPx. On a density-2.0 screen, 215 dp
        // becomes 430 px and 158 dp becomes 316 px.
        layoutParams.height = if (isLargeView) {
            binding.root.context.dpToPx(215)
        } else {
            binding.root.context.dpToPx(158)
        }
        binding.auctionIv.layoutParams = layoutParams

        // Only AUCTIONS gets the bids icon. ALL and SALES both get the shopping-cart icon.
        val icon = if (auction.saleType == AuctionToggleType.AUCTIONS) R.drawable.ic_bids_small else R.drawable.ic_shopping_cart_small
        binding.bidsTv.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)

        val bids = auction.totalBids
        binding.bidsTv.text = bids.format()

        // When analytics or clicks is null, the view count text is set to null.
        binding.viewsTv.text = auction.analytics?.clicks?.format()

        showCountryFlag(binding)

        // An endInMillis of zero, including one just zeroed by setupCountDownOrEndState, goes to
        // showEndState. Any other value loads the first photo directly.
        if (auction.endInMillis == 0L) {
            showEndState(binding)
        } else {
            val imageUrl = adjustUrlResolution(auction.mediaPhotos?.firstOrNull()?.url)

            imageUrl?.let {
                Picasso.get()
                    .load(it)
                    .error(R.drawable.ic_your_auctions)
                    .into(binding.auctionIv, object : com.squareup.picasso.Callback {
                        override fun onSuccess() {
                            binding.imageLoaderIv.isVisible = false
                        }

                        override fun onError(e: Exception?) {
                            binding.imageLoaderIv.isVisible = false
                        }
                    })
            } ?: run {
                // With no usable photo URL, the loader is hidden and the placeholder drawable is
                // shown instead.
                binding.imageLoaderIv.isVisible = false
                binding.auctionIv.setImageResource(R.drawable.ic_your_auctions)
            }
        }

        // Margins are only touched when itemsMargin is zero or more, and the default of -1 skips
        // this. With itemsMargin 10, position 0 gets a top margin of 16 and other rows get 10. The
        // last item gets a bottom margin of 16, and all others keep their current bottom margin.
        if (itemsMargin >= 0) {
            val topMargin = when (position) {
                0 -> (itemsMargin * 1.6).toInt()
                else -> itemsMargin
            }

            val bottomMargin = when {
                isLast -> (itemsMargin * 1.6).toInt()
                else -> (binding.root.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
            }

            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    leftMargin,
                    topMargin,
                    rightMargin,
                    bottomMargin,
                )
                binding.root.layoutParams = this
            }
        }

        // This sets the initial chip tint from the stored remaining time, before the timer's first
        // tick changes it.
        setTimerBackground(binding, auction.endInMillis)

        binding.timerTv.text = auction.endInString.translateCountDownTimer()
        binding.titleTv.text = auction.title
        binding.descriptionTv.text = auction.descriptionInfo
        binding.infoTv.text = auction.mileageInfoText

        // ALL and AUCTIONS show the highest bid, or the starting price when there is no bid. SALES
        // shows the vehicle price. A null value leaves the text null.
        binding.priceTv.text = when (auction.saleType) {
            AuctionToggleType.ALL,
            AuctionToggleType.AUCTIONS -> (auction.highestBid ?: auction.startingPrice)?.format()
            AuctionToggleType.SALES -> (auction.vehiclePrice)?.format()
        }
        binding.refundTv.text = "#${auction.lot.format(false)}"

        val vehicleType = auction.auctionVehicleTypeId.getCategoryTypeFromId()
        binding.carsTv.text = vehicleType.translateTitle()

        binding.currencyTv.text = auction.currency

        val currencyIcon = if (auction.saleType == AuctionToggleType.AUCTIONS) R.drawable.ic_bids else R.drawable.ic_shopping_cart
        binding.currencyTv.setCompoundDrawablesWithIntrinsicBounds(currencyIcon, 0, 0, 0)

        // A tap on the whole card reports the Blank action type.
        binding.root.setOnClickListener {
            auctionClickListener.invoke(
                auction,
                YourAuctionType.Blank.type,
                isComing
            )
        }

        binding.favouriteButton.setImageResource(
            when {
                isFavorite -> R.drawable.ic_favourite_filled
                else -> R.drawable.ic_favourite_empty
            }
        )

        // Removing a favourite asks for confirmation in a dialog, while adding one happens at
        // once. In both cases the icon is updated here, without waiting on onFavouriteToggle.
        binding.favouriteButton.setOnClickListener {
            when {
                isFavorite -> {
                    MaterialAlertDialogBuilder(binding.root.context)
                        .setMessage(Translation.favourites.removeFavouritesDescription)
                        .setPositiveButton(Translation.favourites.removeFavouritesTitle.uppercase(Locale.getDefault())) { dialog, _ ->
                            onFavouriteToggle(auction)
                            isFavorite = !isFavorite
                            binding.favouriteButton.setImageResource(R.drawable.ic_favourite_empty)
                        }
                        .setNegativeButton(Translation.defaultSection.cancel.uppercase(Locale.getDefault())) { dialog, _ -> }
                        .show()
                }
                else -> {
                    binding.favouriteButton.setImageResource(R.drawable.ic_favourite_filled)
                    onFavouriteToggle(auction)
                    isFavorite = !isFavorite
                }
            }
        }
    }

    /**
     * A null or empty URL gives null, which callers treat as "show the placeholder" or "hide the
     * view". Any other URL is passed to ImageSizeHelper with the fixed value 158.
     */
    private fun adjustUrlResolution(url: String?): Uri? =
        if (url.isNullOrEmpty()) null else ImageSizeHelper.adjustImageURLToHeightOfDevice(url, 158)

    /**
     * This is called from bind and from the timer's onFinish, so it can run on a binding that was
     * set up earlier.
     */
    fun showEndState(binding: CardAuctionFeaturedBinding) {
        // With no photos the placeholder is shown and the ended fields are left untouched.
        if (auction.mediaPhotos?.isNotEmpty() == true) {
            setEnded()

            val imageUrl = adjustUrlResolution(auction.mediaPhotos?.first()?.url)

            imageUrl?.let {
                Picasso.get()
                    .load(it)
                    .error(R.drawable.ic_your_auctions)
                    .into(binding.auctionIv, object : com.squareup.picasso.Callback {
                        override fun onSuccess() {
                            binding.imageLoaderIv.isVisible = false
                        }

                        override fun onError(e: Exception?) {
                            binding.imageLoaderIv.isVisible = false
                        }
                    })
            } ?: run {
                binding.imageLoaderIv.isVisible = false
                binding.auctionIv.setImageResource(R.drawable.ic_your_auctions)
            }
        } else {
            binding.imageLoaderIv.isVisible = false
            binding.auctionIv.setImageResource(R.drawable.ic_your_auctions)
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<CardAuctionFeaturedBinding>) {
        // Cancelling here stops a running timer from writing into a binding that the RecyclerView
        // may hand to another item.
        countDownTimer?.cancel()
        super.unbind(viewHolder)
    }

    /**
     * Any difference under 1000 ms counts as ended right away. For example, 999 calls setEnded,
     * while 65000 starts a timer that ticks once per second.
     */
    private fun setupCountDownOrEndState(difference: Long, binding: CardAuctionFeaturedBinding) {
        countDownTimer?.cancel()
        if (difference >= 1000) {
            countDownTimer = object : CountDownTimer(difference, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The auction is updated in place, so a later bind reads the time that is
                    // still left. For example, 125000 ms stores 2 in endInMinutes through integer
                    // division.
                    auction.endInMillis = millisUntilFinished
                    auction.endInMinutes = millisUntilFinished / 60000

                    binding.timerTv.text =
                        Auction.calculateTimerValueInString(millisUntilFinished).translateCountDownTimer()
                    setTimerBackground(binding, millisUntilFinished)
                }

                override fun onFinish() {
                    // The auction is zeroed first, so the timer text shows the "0S" end string and
                    // the tint call with 0 falls to the default colour.
                    setEnded()

                    binding.timerTv.text = auction.endInString.translateCountDownTimer()

                    setTimerBackground(binding, 0)
                    showEndState(binding)
                }
            }
            countDownTimer?.start()
        } else {
            setEnded()
        }
    }

    /**
     * The item always takes every span, so it fills a full row in a grid.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }

    /**
     * Width is forced to MATCH_PARENT and height to WRAP_CONTENT. The params are reassigned so the
     * change is applied.
     */
    private fun makeWidthMatchParent(binding: CardAuctionFeaturedBinding) {
        binding.root.layoutParams.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = this
        }
    }

    /**
     * This writes into the Auction object passed to the item, so other code holding the same
     * object sees it as ended.
     */
    private fun setEnded() {
        auction.endInMillis = 0L
        auction.endInMinutes = 0L
        auction.endInString = "0S"
    }

    // Alert colour for the last ten minutes, otherwise the featured or primary colour
    private fun setTimerBackground(binding: CardAuctionFeaturedBinding, endInMillis: Long) {
        // Worked values: 45,000 ms gives 45 s, which is alert. 300,000 ms gives 300 s and 5 min,
        // also alert. 659,999 ms still gives 10 min, so alert. 660,000 ms gives 11 min, so the
        // default colour. 0 gives the default colour too.
        val seconds = endInMillis / 1000
        val minutes = endInMillis / 60000

        when {
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // views that share the same background drawable.
            seconds in 1..60 -> binding.timerTv.background?.mutate()?.setTint(
                binding.root.context.getColor(
                    R.color.brand_alert
                )
            )
            seconds > 60 && minutes <= 10 -> binding.timerTv.background?.mutate()?.setTint(
                binding.root.context.getColor(
                    R.color.brand_alert
                )
            )
            else -> binding.timerTv.background?.mutate()?.setTint(
                binding.root.context.getColor(
                    if (isFeatured)
                        R.color.brand_accent
                    else R.color.brand_primary
                )
            )
        }
    }

    private fun showCountryFlag(binding: CardAuctionFeaturedBinding) {
        // A missing country or flag URL becomes an empty string, which adjustUrlResolution turns
        // into null, so the flag view is hidden.
        val flagImagesUrl = auction.country?.flagImagesUrl ?: ""
        val imageUrl = adjustUrlResolution(flagImagesUrl)
        imageUrl?.let {
            binding.countryIv.isVisible = true
            Picasso.get()
                .load(it)
                .into(binding.countryIv, null)
        } ?: run {
            binding.countryIv.isVisible = false
        }
    }

    /**
     * The result is rounded, not truncated. For example, 158 dp at density 2.75 gives 434.5, which
     * rounds to 435 px.
     */
    fun Context.dpToPx(dp: Int): Int {
        val density = this.resources.displayMetrics.density
        return (dp * density).roundToInt()
    }

    companion object {
        /**
         * This is passed as the corner radius, with a margin of 0, for the rounded business-logo
         * transformation.
         */
        private const val CORNER_RADIUS = 20
    }
}

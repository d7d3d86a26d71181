/*
 * Renders one bid in a live auction feed. A full bind sets the bidder number and price, then
 * updateUi recomputes the badge row from two owner-supplied checks: whether the bid's user is the
 * current user, and whether this bid id is the highest. A payload bind can refresh only the badge.
 * The item remembers across calls whether the bid was highest, so a drop from highest can be
 * animated.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.items

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.dalrolio.eauction.domain.entities.LiveBidsData
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardLiveBidBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.xwray.groupie.viewbinding.BindableItem

const val INPUT_LIVE_BID_UPDATE = "INPUT_LIVE_BID_UPDATE"

open class LiveBidItem(
    val liveBidsData: LiveBidsData,
    private val youBidCheck: (userId: Long) -> Boolean,
    private val highestBidCheck: (bidId: Long) -> Boolean
    ) :
    BindableItem<CardLiveBidBinding>() {

    /**
     * Holds the isHighest result of this instance's previous updateUi call; it starts false, so no
     * fade can run on the first update.
     */
    private var wasHighest = false
    override fun getLayout() =
        R.layout.card_live_bid

    override fun initializeViewBinding(view: View) =
        CardLiveBidBinding.bind(view)

    override fun bind(binding: CardLiveBidBinding, position: Int) {
        binding.biderNoTv.text = liveBidsData.bidderNumber
        binding.bidPriceTv.text =
            "${liveBidsData.auctionedPrice?.currency?.symbol} ${liveBidsData.auctionedPrice?.amount?.format()}"
        updateUi(binding)
    }

    /**
     * When the payload list contains the string INPUT_OFFER_UPDATE, only the badge is refreshed
     * and the bidder and price text stay as they are; any other payloads, including an empty list,
     * fall back to the full bind.
     */
    override fun bind(viewBinding: CardLiveBidBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains("INPUT_OFFER_UPDATE"))
            updateUi(viewBinding)
        else
            bind(viewBinding, position)
    }

    private fun updateUi(binding: CardLiveBidBinding) {
        val youBid = youBidCheck(liveBidsData.userId)
        val isHighest = highestBidCheck(liveBidsData.id)

        val accentColor =
            binding.root.context.getColor(R.color.brand_accent)

        // There are four cases, checked in order. Your own highest bid shows a bold, upper-cased
        // accent badge with the bids icon. Your own outbid shows plain white text. Someone else's
        // highest bid shows the accent badge without caps. Any other bid hides the badge. Visible
        // branches reset caps, icon and typeface because the view may keep an earlier state.
        if (youBid && isHighest) {
            binding.youTv.apply {
                visibility = View.VISIBLE
                text = Translation.liveAuction.highestBidderYou
                setTextColor(accentColor)
                isAllCaps = true
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_bids_small, // LEFT
                    0, // TOP
                    0, // RIGHT
                    0 // BOTTOM
                )
                setTypeface(null, Typeface.BOLD)
            }
        } else if (youBid) {
            binding.youTv.apply {
                visibility = View.VISIBLE
                text = Translation.liveAuction.you
                setTextColor(Color.WHITE)
                setCompoundDrawablesWithIntrinsicBounds(
                    0, // LEFT
                    0, // TOP
                    0, // RIGHT
                    0 // BOTTOM
                )
                isAllCaps = false
                setTypeface(null, Typeface.NORMAL)
            }
            // Example: an update where youBid and isHighest are both true stores wasHighest as
            // true; if the next update finds isHighest false, the text fades from red to white
            // over 6000 ms.
            if (wasHighest) {
                val colorAnimator =
                    ValueAnimator.ofObject(ArgbEvaluator(), Color.RED, Color.WHITE)
                colorAnimator.addUpdateListener { animator ->
                    binding.youTv.setTextColor((animator.animatedValue as Int))
                }
                colorAnimator.duration = 6000
                colorAnimator.start()
            }
        } else if (isHighest) {
            binding.youTv.apply {
                visibility = View.VISIBLE
                text = Translation.liveAuction.highestBid
                setTextColor(accentColor)
                isAllCaps = false
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_bids_small, // LEFT
                    0, // TOP
                    0, // RIGHT
                    0 // BOTTOM
                )
                setTypeface(null, Typeface.BOLD)
            }
        } else {
            binding.youTv.visibility = View.GONE
        }
        wasHighest = isHighest
    }
}

/*
 * Renders an auction card with bid-specific styling on top of the base big-item binding. bind
 * first lets the superclass fill the card, then restyles it from the auction's state, its bidState
 * and the list type. It sets the bid-count colour, the relist and accept buttons, the background
 * tint, and the ended badge versus the timer. Recently-sold lists take one path keyed on
 * auctionState alone; every other list branches on bidState. Both paths call the inherited
 * showEndState when the auction is shown as ended.
 */
package com.dalrolio.eauction.presentation.ui.home.auction.items

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionApiState
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardAuctionFeaturedBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType

/**
 * Every constructor argument is forwarded unchanged to AuctionFeatureBigItem. bind later reads
 * type and recentlySoldView through the base class, because they are not properties here.
 */
class AuctionFeatureBidBigItem(
    private val auction: Auction,
    isWidthMatchParent: Boolean = false,
    auctionClickListener: (auction: Auction, text: String, isMedia: Boolean) -> Unit,
    isFavorite: Boolean = false,
    isFeatured: Boolean = false,
    favouriteToggle: (auction: Auction) -> Unit,
    itemsMargin: Int = -1,
    isLast: Boolean = false,
    isLargeView: Boolean = false,
    recentlySoldView: Boolean = false,
    type: String = "",
    state: String = "",
    upgradeClickListener: () -> Unit,
    isComing: Boolean = false
) : AuctionFeatureBigItem(
    auction,
    isWidthMatchParent,
    auctionClickListener,
    isFavorite,
    isFeatured,
    favouriteToggle,
    itemsMargin,
    isLast,
    isLargeView,
    recentlySoldView,
    type,
    state,
    upgradeClickListener,
    isComing
) {

    override fun bind(binding: CardAuctionFeaturedBinding, position: Int) {
        // The superclass binds first, so every setting below overrides what it set.
        super.bind(binding, position)
        // The bid count turns accent-coloured once the user has placed a bid of their own, and
        // secondary otherwise.
        if (auction.userHighestBid != null) {
            binding.bidsTv.setTextColor(binding.root.context.getColor(R.color.brand_accent))
        } else {
            binding.bidsTv.setTextColor(binding.root.context.getColor(R.color.brand_secondary))
        }

        // Relist appears only in the History list, and only for the three unsuccessful states or a
        // withdrawn auction. Every other list or state hides it explicitly, so a recycled view
        // cannot keep it.
        if (type == YourAuctionType.History.type) {
            if (auction.auctionState == AuctionApiState.UNSUCCESSFUL_RESERVED_NOT_MET.key ||
                auction.auctionState == AuctionApiState.UNSUCCESSFUL_OFFER_NOT_ACCEPTED.key ||
                auction.auctionState == AuctionApiState.UNSUCCESSFUL.key ||
                auction.auctionState == AuctionApiState.WITHDRAWN.key) {
                binding.relistItemTv.isVisible = true
            } else {
                binding.relistItemTv.isVisible = false
            }
        } else {
            binding.relistItemTv.isVisible = false
        }

        // Only the two unsuccessful states with a standing top bid get an accept button, and they
        // differ only in the last word. Example: highestBid 500 gives the accept label, 500, the
        // currency, then either the offer or the bid label, joined by spaces.
        when (auction.auctionState) {
            AuctionApiState.UNSUCCESSFUL_OFFER_NOT_ACCEPTED.key -> {
                binding.acceptBtn.isVisible = true
                binding.acceptBtn.text =
                    Translation.auction.accept + " " + auction.highestBid + " " + auction.currency + " " + Translation.auction.offer
            }
            AuctionApiState.UNSUCCESSFUL_RESERVED_NOT_MET.key -> {
                binding.acceptBtn.isVisible = true
                binding.acceptBtn.text =
                    Translation.auction.accept + " " + auction.highestBid + " " + auction.currency + " " + Translation.auction.bid
            }
            else -> {
                binding.acceptBtn.isVisible = false
            }
        }

        // The background is reset to transparent before the branches below, because only some of
        // them paint it. Without the reset, a bound view could keep a green or alert colour from a
        // previous auction.
        binding.bidBackgroundView.background = ColorDrawable(binding.root.context.getColor(android.R.color.transparent))

        binding.bidBackgroundView.background = ColorDrawable(binding.root.context.getColor(android.R.color.transparent))

        // In recently-sold lists bidState is ignored. A "coming" auction keeps its timer, and
        // anything else is shown as ended on a green background.
        if (recentlySoldView) {
            if (auction.auctionState == "coming") {
                binding.endedAuctionTv.hide()
                binding.timerTv.isVisible = true
            } else {
                binding.endedAuctionTv.show()
                // isInvisible keeps the timer's space in the layout while the ended badge takes
                // its visual place.
                binding.timerTv.isInvisible = true
                binding.bidBackgroundView.background = ColorDrawable(
                    binding.root.context.getColor(
                    R.color.light_green
                ))
                binding.endedAuctionTv.text = Translation.auctions.auctionEnded
                // Sales-type auctions replace the generic "ended" wording with their own.
                if (auction.saleType == AuctionToggleType.SALES) {
                    binding.endedAuctionTv.text = Translation.salesAuctionsInfo.auctionEndedS
                }
                // mutate() gives this view its own copy of the badge drawable, so the tint does
                // not spread to other views that share it.
                binding.endedAuctionTv.background.mutate().setTint(binding.root.context.getColor(R.color.brand_accent))
                showEndState(binding)
            }

        } else {
            // Outside recently-sold lists, the user's bidState chooses the colour scheme: green
            // for leading or won, alert for outbid or lost. It also decides whether the badge or
            // the timer is visible.
            when (auction.bidState) {
                BidState.HighestBidder, BidState.BidWon -> {
                    binding.bidBackgroundView.background = ColorDrawable(
                        binding.root.context.getColor(
                        R.color.light_green
                    ))
                    binding.bidsTv.setHasBidOnIcon(binding.root.context, true)
                    // Only a won auction shows a badge; while the user is merely the highest
                    // bidder, the badge stays hidden and the timer is left as bound.
                    when (auction.bidState) {
                        BidState.BidWon -> {
                            binding.endedAuctionTv.show()
                            binding.endedAuctionTv.text = Translation.buy.wonAuction
                            binding.endedAuctionTv.background.mutate().setTint(binding.root.context.getColor(R.color.brand_accent))
                        }
                        else -> binding.endedAuctionTv.hide()
                    }
                }
                BidState.Outbid, BidState.BidLost -> {
                    binding.bidBackgroundView.background = ColorDrawable(
                        binding.root.context.getColor(
                        R.color.light_alert
                    ))
                    // A lost auction replaces the timer with an alert-tinted ended badge, while an
                    // outbid but still running auction keeps the timer visible.
                    when (auction.bidState) {
                        BidState.BidLost -> {
                            binding.endedAuctionTv.show()
                            binding.timerTv.isInvisible = true
                            binding.endedAuctionTv.text = Translation.auctions.auctionEnded
                            if (auction.saleType == AuctionToggleType.SALES) {
                                binding.endedAuctionTv.text = Translation.salesAuctionsInfo.auctionEndedS
                            }
                            binding.endedAuctionTv.background.mutate().setTint(binding.root.context.getColor(R.color.brand_alert))
                        }
                        else -> {
                            binding.endedAuctionTv.hide()
                            binding.timerTv.isVisible = true
                        }
                    }

                }
                // The green, accent-tinted badge appears only when auctionState is one of the
                // listed successful or post-sale states. Any other ended auction gets an
                // alert-tinted badge on the transparent background set earlier.
                BidState.Sold, BidState.EndedEarly, BidState.Ended -> {
                    if (auction.auctionState == AuctionApiState.SUCCESSFUL_UNPAID.key ||
                        auction.auctionState == AuctionApiState.OWNERSHIP_TRANSFER.key ||
                        auction.auctionState == AuctionApiState.READY_FOR_HANDOVER.key ||
                        auction.auctionState == AuctionApiState.BUYER_ADMIN_FEE_CONFIRMED.key ||
                        auction.auctionState == AuctionApiState.SELLER_ADMIN_FEE_CONFIRMED.key ||
                        auction.auctionState == AuctionApiState.SUCCESSFUL_RESERVED_MET.key) {
                        binding.endedAuctionTv.show()
                        binding.timerTv.isInvisible = true
                        binding.bidBackgroundView.background = ColorDrawable(
                            binding.root.context.getColor(
                            R.color.light_green
                        ))
                        binding.endedAuctionTv.text = Translation.auctions.auctionEnded
                        if (auction.saleType == AuctionToggleType.SALES) {
                            binding.endedAuctionTv.text = Translation.salesAuctionsInfo.auctionEndedS
                        }
                        binding.endedAuctionTv.background.mutate().setTint(binding.root.context.getColor(R.color.brand_accent))
                    } else {
                        binding.endedAuctionTv.show()
                        binding.timerTv.isInvisible = true
                        binding.endedAuctionTv.text = Translation.auctions.auctionEnded
                        if (auction.saleType == AuctionToggleType.SALES) {
                            binding.endedAuctionTv.text = Translation.salesAuctionsInfo.auctionEndedS
                        }
                        binding.endedAuctionTv.background.mutate().setTint(binding.root.context.getColor(R.color.brand_alert))
                    }
                    showEndState(binding)
                }
                // A pending request hides the bid count and turns the timer into an hourglass with
                // the pending label.
                BidState.Requested -> {
                    binding.bidsTv.isInvisible = true
                    binding.timerTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_hourglass, 0, 0, 0)
                    binding.timerTv.text = Translation.yourAuctions.pending
                }
                BidState.NoBids -> {
                    binding.endedAuctionTv.hide()
                    // The transparent tint is applied to the ColorDrawable set earlier, so the
                    // card background stays clear.
                    binding.bidBackgroundView.background.mutate().setTint(binding.root.context.getColor(R.color.transparent))
                    binding.bidsTv.setHasBidOnIcon(binding.root.context, false)
                }
                else -> {}
            }
        }
    }

    /**
     * Tints every non-null compound drawable (start, top, end, bottom) accent when active, or
     * primary when not. Each one is mutated first so the change stays on this TextView.
     */
    private fun TextView.setHasBidOnIcon(context: Context, active: Boolean) {
        val drawables = this.compoundDrawablesRelative
        for (i in drawables.indices) {
            if (drawables[i] != null) {
                val drawable = drawables[i]
                drawable.mutate().setTint(context.getColor(if (active) R.color.brand_accent else R.color.brand_primary))
            }
        }
    }
}

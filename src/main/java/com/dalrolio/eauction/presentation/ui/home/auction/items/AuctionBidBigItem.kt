/*
 * Binds an auction card whose look reflects the user's bid standing. AuctionBidBigItem passes
 * every constructor argument except isOwnAuction up to AuctionBigItem. Its bind override lets the
 * base class fill the card first, then replaces colors, labels and visibility. Shared steps run
 * first: the upgrade link, bid count color, relist link, accept button and background reset. Then
 * one branch runs, chosen by recentlySoldView or otherwise by the auction's bidState, and it can
 * repaint the background set earlier. setHasBidOnIcon tints the bid counter's compound drawables
 * in the highest-bidder and no-bids cases.
 */
package com.dalrolio.eauction.presentation.ui.home.auction.items

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionApiState
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardAuctionBigBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType

/**
 * Card item for auctions shown with bid details. isOwnAuction is kept here because the accept
 * button prefix depends on it. state, type, recentlySoldView and upgradeClickListener are not
 * stored here, so bind reads them back from the base class.
 */
class AuctionBidBigItem(
    private val auction: Auction,
    isWidthMatchParent: Boolean = false,
    auctionClickListener: (Auction, String, Boolean) -> Unit,
    isFavorite: Boolean = false,
    isFeatured: Boolean = false,
    favouriteToggle: (Auction) -> Unit,
    itemsMargin: Int = -1,
    isLast: Boolean = false,
    isLargeView: Boolean = false,
    recentlySoldView: Boolean = false,
    type: String = "",
    state: String = "",
    upgradeClickListener: () -> Unit,
    isComing: Boolean = false,
    private val isOwnAuction: Boolean = false
) :
    AuctionBigItem(
        auction = auction,
        isWidthMatchParent = isWidthMatchParent,
        auctionClickListener =  auctionClickListener,
        isFavorite = isFavorite,
        isFeatured = isFeatured,
        onFavouriteToggle = favouriteToggle,
        itemsMargin = itemsMargin,
        isLast = isLast,
        isLargeView = isLargeView,
        recentlySoldView = recentlySoldView,
        type = type,
        state = state,
        upgradeClickListener =  upgradeClickListener,
        isComing = isComing
    ) {
    override fun bind(binding: CardAuctionBigBinding, position: Int) {
        // The base binding runs first so that every assignment below replaces what AuctionBigItem
        // put on the same views.
        super.bind(binding, position)

        // This branch only ever makes the upgrade link visible. For other states its visibility
        // and click handling are whatever super.bind left.
        if(state == YourAuctionType.Active.type) {
            binding.upgradeTV.visibility = View.VISIBLE
            binding.upgradeTV.setOnClickListener{
                upgradeClickListener.invoke()
            }
        }

        // The accent color marks that the user has a highest bid recorded on this auction. The
        // secondary color is used otherwise.
        if(auction.userHighestBid != null) {
            binding.bidsTv.setTextColor(binding.root.context.getColor(R.color.brand_accent))
        } else {
            binding.bidsTv.setTextColor(binding.root.context.getColor(R.color.brand_secondary))
        }

        // Relisting is offered only on the History list, and there only for unsuccessful or
        // withdrawn auctions. Every other path sets the link GONE explicitly, so a recycled card
        // never keeps it visible.
        if(type == YourAuctionType.History.type) {
            if(
                auction.auctionState == AuctionApiState.UNSUCCESSFUL_RESERVED_NOT_MET.key ||
                auction.auctionState == AuctionApiState.UNSUCCESSFUL_OFFER_NOT_ACCEPTED.key ||
                auction.auctionState == AuctionApiState.UNSUCCESSFUL.key ||
                auction.auctionState == AuctionApiState.WITHDRAWN.key
            ) {
                binding.relistItemTv.visibility = View.VISIBLE
            } else {
                binding.relistItemTv.visibility = View.GONE
            }
        } else {
            binding.relistItemTv.visibility = View.GONE
        }

        // The button text is a prefix, the highest bid, the currency, then an offer or bid word.
        // For example, an owner with highestBid 500 and currency EUR gets "<accept text> 500 EUR
        // <offer text>". Non-owners get the default section's auction text as the prefix. All
        // other states hide the button.
        when(auction.auctionState) {
            AuctionApiState.UNSUCCESSFUL_OFFER_NOT_ACCEPTED.key -> {
                binding.acceptBtn.visibility = View.VISIBLE

                val s = if(isOwnAuction) Translation.auction.accept else Translation.defaultSection.auction
                binding.acceptBtn.text = "$s ${auction.highestBid} ${auction.currency} ${Translation.auction.offer}"
            }
            AuctionApiState.UNSUCCESSFUL_RESERVED_NOT_MET.key -> {
                binding.acceptBtn.visibility = View.VISIBLE

                val s = if(isOwnAuction) Translation.auction.accept else Translation.defaultSection.auction
                binding.acceptBtn.text = "$s ${auction.highestBid} ${auction.currency} ${Translation.auction.bid}"
            }
            else -> binding.acceptBtn.visibility = View.GONE
        }

        // The background is reset to transparent so the branches below start from a clear card
        // rather than a color left by an earlier bind.
        binding.bidBackgroundView.background = ColorDrawable(binding.root.context.getColor(android.R.color.transparent))
        binding.bidBackgroundView.background = ColorDrawable(binding.root.context.getColor(android.R.color.transparent))

        // With recentlySoldView the bid state is ignored. An auction whose state is the literal
        // "coming" keeps its timer. Any other state is drawn as ended, with a green background and
        // an accent-tinted label.
        if(recentlySoldView) {
            if(auction.auctionState == "coming") {
                binding.endedAuctionTv.hide()
                binding.timerTv.visibility = View.VISIBLE
            } else {
                binding.endedAuctionTv.show()
                binding.timerTv.visibility = View.INVISIBLE
                binding.bidBackgroundView.background = ColorDrawable(binding.root.context.getColor(R.color.light_green))
                binding.endedAuctionTv.text = Translation.auctions.auctionEnded
                if(auction.saleType == AuctionToggleType.SALES) {
                    binding.endedAuctionTv.text = Translation.salesAuctionsInfo.auctionEndedS
                }
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other views sharing the same background resource.
                binding.endedAuctionTv.background.mutate().setTint(binding.root.context.getColor(R.color.brand_accent))
                showEndState(binding)
            }
        } else {
            // Outside recentlySoldView the bid state picks the look. States not listed fall into
            // the empty else and keep the base binding plus the transparent reset.
            when (auction.bidState) {
                BidState.Ended, BidState.Sold, BidState.EndedEarly -> {

                    // Only successfully sold states get the green "ended" look
                    if (
                        !(auction.auctionState == AuctionApiState.SUCCESSFUL_UNPAID.key || auction.auctionState == AuctionApiState.OWNERSHIP_TRANSFER.key ||
                        auction.auctionState == AuctionApiState.READY_FOR_HANDOVER.key || auction.auctionState == AuctionApiState.BUYER_ADMIN_FEE_CONFIRMED.key ||
                        auction.auctionState == AuctionApiState.SELLER_ADMIN_FEE_CONFIRMED.key || auction.auctionState == AuctionApiState.SUCCESSFUL_RESERVED_MET.key) ||
                        auction.auctionState == AuctionApiState.ARCHIVED.key
                    ) {
                        // The alert tint is used for ended auctions that did not reach a
                        // successful, paid or handover state, and for archived ones. The
                        // background stays transparent here.
                        binding.endedAuctionTv.show()
                        binding.timerTv.visibility = View.INVISIBLE
                        binding.endedAuctionTv.text = Translation.auctions.auctionEnded
                        if(auction.saleType == AuctionToggleType.SALES) {
                            binding.endedAuctionTv.text = Translation.salesAuctionsInfo.auctionEndedS
                        }

                        binding.endedAuctionTv.background.mutate().setTint(binding.root.context.getColor(R.color.brand_alert))

                    } else {
                        binding.endedAuctionTv.show()
                        binding.timerTv.visibility = View.INVISIBLE
                        binding.bidBackgroundView.background =
                            ColorDrawable(binding.root.context.getColor(R.color.light_green))
                        binding.endedAuctionTv.text = Translation.auctions.auctionEnded
                        if(auction.saleType == AuctionToggleType.SALES) {
                            binding.endedAuctionTv.text = Translation.salesAuctionsInfo.auctionEndedS
                        }

                        binding.endedAuctionTv.background.mutate().setTint(binding.root.context.getColor(R.color.brand_accent))
                    }

                    // This call is made for all three ended states, whichever tint was applied
                    // above.
                    showEndState(binding)

                }
                // For a won or leading bid the card gets a green background and an accent-tinted
                // bid icon. Only BidWon shows the won label; HighestBidder hides it. The timer is
                // left as the base bind set it.
                BidState.BidWon, BidState.HighestBidder -> {
                    binding.bidBackgroundView.background =
                        ColorDrawable(binding.root.context.getColor(R.color.light_green))
                    binding.bidsTv.setHasBidOnIcon(binding.root.context, true)
                    when (auction.bidState) {
                        BidState.BidWon -> {
                            binding.endedAuctionTv.show()
                            binding.endedAuctionTv.text = Translation.buy.wonAuction
                            binding.endedAuctionTv.background.mutate().setTint(binding.root.context.getColor(R.color.brand_accent))
                        }
                        else -> {
                            binding.endedAuctionTv.hide()
                        }
                    }
                }
                // For a lost or outbid bid the card gets a light alert background. BidLost is
                // shown as ended and hides the timer, while Outbid hides the label and keeps the
                // timer visible.
                BidState.BidLost, BidState.Outbid ->
                {
                    binding.bidBackgroundView.background =
                        ColorDrawable(binding.root.context.getColor(R.color.light_alert))
                    when (auction.bidState) {
                        BidState.BidLost -> {
                            binding.endedAuctionTv.show()
                            binding.timerTv.visibility = View.INVISIBLE
                            binding.endedAuctionTv.text = Translation.auctions.auctionEnded
                            if(auction.saleType == AuctionToggleType.SALES) {
                                binding.endedAuctionTv.text = Translation.salesAuctionsInfo.auctionEndedS
                            }

                            binding.endedAuctionTv.background.mutate().setTint(binding.root.context.getColor(R.color.brand_alert))
                        }

                        else -> {
                            binding.endedAuctionTv.hide()
                            binding.timerTv.visibility = View.VISIBLE
                        }
                    }
                }
                // With no bids the existing background drawable is tinted transparent rather than
                // replaced, and the bid icon returns to the primary color.
                BidState.NoBids -> {
                    binding.endedAuctionTv.hide()
                    binding.bidBackgroundView.background.mutate().setTint(binding.root.context.getColor(R.color.transparent))
                    binding.bidsTv.setHasBidOnIcon(binding.root.context, false)
                }

                // INVISIBLE hides the bid count but keeps its space. The timer view is reused to
                // show an hourglass at its start with the pending text.
                BidState.Requested -> {
                    binding.bidsTv.visibility = View.INVISIBLE
                    binding.timerTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_hourglass, 0, 0, 0)
                    binding.timerTv.text = Translation.yourAuctions.pending
                }

                else -> {}
            }
        }
    }


    /**
     * Tints each non-null relative compound drawable of the TextView, in all four slots (start,
     * top, end, bottom). Active uses the accent color and inactive uses primary. Each drawable is
     * mutated first, so drawable instances shared with other views are not recolored. Null slots
     * are skipped, so a view with no icons is left unchanged.
     */
    private fun TextView.setHasBidOnIcon(context: Context, active: Boolean) {
        repeat(compoundDrawablesRelative.size) { i ->
            if (compoundDrawablesRelative[i] != null) {
                val leftDrawable = compoundDrawablesRelative[i]
                leftDrawable.mutate().setTint(context.getColor(if (active) R.color.brand_accent else R.color.brand_primary))
            }
        }
    }
}

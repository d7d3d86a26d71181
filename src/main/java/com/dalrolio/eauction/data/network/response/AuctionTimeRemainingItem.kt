/*
 * Carries whether an auction's time has expired and how many seconds remain, and maps that pair
 * into the domain AuctionTimeRemaining.
 */
package com.dalrolio.eauction.data.network.response

import com.dalrolio.eauction.domain.entities.AuctionTimeRemaining

data class AuctionTimeRemainingItem(val auctionTimeExpired: Boolean?, val secondsLeft: Long?){
    companion object{
        /**
         * Both values pass through unchanged, nulls included.
         */
        fun toViewEntity(auctionTimeRemainingItem: AuctionTimeRemainingItem): AuctionTimeRemaining{
            return AuctionTimeRemaining(auctionTimeRemainingItem.auctionTimeExpired,auctionTimeRemainingItem.secondsLeft)

        }

    }


}

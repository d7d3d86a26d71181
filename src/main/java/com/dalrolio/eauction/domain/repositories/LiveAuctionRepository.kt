/*
 * Declares the suspend contract for live auction rooms: listing current auctions and paged past
 * ones, registering on site or not, loading a room by id with an activeLot flag or for a given lot
 * id, placing bids and sending a request form.
 */
package com.dalrolio.eauction.domain.repositories

import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.entities.LiveAuctionRoomsResult
import com.dalrolio.eauction.domain.entities.PastLiveAuctionsResult
import com.dalrolio.eauction.domain.entities.RegisterAuction

import java.io.IOException

interface LiveAuctionRepository {
    @Throws(IOException::class)
    suspend fun getLiveAuctions(): LiveAuctionRoomsResult
    @Throws(IOException::class)
    suspend fun getPastLiveAuctions(page: String): PastLiveAuctionsResult
    @Throws(IOException::class)
    suspend fun registerForLiveAuction(liveAuctionId: Long, onSite: Boolean): RegisterAuction
    @Throws(IOException::class)
    suspend fun getLiveAuction(liveAuctionId: Long, activeLot: Boolean): AuctionRoom
    @Throws(IOException::class)
    suspend fun getLiveAuctionEndLot(
        liveAuctionId: Long,
        lotId: Long
    ): AuctionRoom

    /**
     * auctionedPrice is an Int here, while AuctionRepository.makeBid takes a Double, so amounts
     * are converted when moving between the two.
     */
    @Throws(IOException::class)
    suspend fun placeBid(
        liveAuctionId: Long,
        auctionVehicleId: Long,
        auctionedPrice: Int
    ): Boolean

    /**
     * All form fields, including requestedDate, are plain Strings, so formatting them is left to
     * the caller.
     */
    @Throws(IOException::class)
    suspend fun requestForm(
        name: String,
        email: String,
        mobile: String,
        description: String,
        venue: String,
        requestedDate: String
    ): Boolean
}

/*
 * Declares favourites as an observable Flow plus suspend reads and writes; storeFavourites
 * defaults liveAuctionId to 0 and may return null.
 */
package com.dalrolio.eauction.domain.repositories

import com.dalrolio.eauction.domain.entities.Auction

import kotlinx.coroutines.flow.Flow

interface FavouritesRepository {
    fun observeFavorites(): Flow<List<Auction>>
    suspend fun storeFavourites(auctionId: Long, liveAuctionId: Long = 0): Auction?
    suspend fun getFavourites(): List<Auction>
    suspend fun removeFavorite(auctionId: Long)
}

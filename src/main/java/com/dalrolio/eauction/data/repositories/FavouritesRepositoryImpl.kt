/*
 * Keeps an in-memory list of favourite auctions in a MutableStateFlow next to the FavouritesApi
 * calls. getFavourites replaces the list with the server's, storeFavourites appends the auction
 * the server returns, and removeFavorite drops the matching auction locally before asking the
 * server to delete it. observeFavorites hands out that same flow, so collectors see each
 * reassigned list.
 */
package com.dalrolio.eauction.data.repositories

import com.dalrolio.eauction.data.network.api.FavouritesApi
import com.dalrolio.eauction.data.network.request.FavouriteRequest
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.repositories.FavouritesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class FavouritesRepositoryImpl @Inject constructor(
    private val api: FavouritesApi
) : FavouritesRepository {
    private val stateFlow = MutableStateFlow<List<Auction>>(emptyList())
    override suspend fun removeFavorite(auctionId: Long) {
        // A copy is edited and then reassigned, since changing the current list in place would not
        // notify collectors; an unknown id leaves the contents as they were.
        val data = stateFlow.value.toMutableList()
        val auction = data.find { it.id == auctionId }
        auction?.let { data.remove(it) }
        stateFlow.value = data

        // Actualiza en el servidor
        api.deleteFavorite(auctionId)
    }
    override suspend fun getFavourites(): List<Auction> {
        val response = api.getFavorites()
        if (response.isSuccessful) {
            // A missing body or data field gives an empty list, which still replaces the stored
            // one.
            val data = response.body()?.data?.map { it.toAuction() } ?: emptyList()
            stateFlow.value = data
            data.forEach { auction ->
                auction.createAuctionViewData()
            }
            return data
        } else {
            error("getFavorites error")
        }
    }

    override suspend fun storeFavourites(auctionId: Long, liveAuctionId: Long): Auction {
        val response = api.postFavorites(FavouriteRequest(auctionId, liveAuctionId))
        if (response.isSuccessful) {
            val data = response.body()!!.toAuction()
            val dataList = stateFlow.value.toMutableList()
            dataList.add(data)
            stateFlow.value = dataList
            return data
        } else {
            error("storeFavorites error")
        }
    }

    override fun observeFavorites(): Flow<List<Auction>> {
        return stateFlow
    }
}

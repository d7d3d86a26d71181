/*
 * Stores an auction as a favourite by passing only its id and liveAuctionId, which is 0 when the
 * caller omits it, to the injected repository.
 */
package com.dalrolio.eauction.domain.interactors.favorites

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.repositories.FavouritesRepository
import javax.inject.Inject

class AddToFavoritesInteractor @Inject constructor(private val repository: FavouritesRepository) {

    suspend operator fun invoke(auction: Auction, liveAuctionId: Long = 0) {
        repository.storeFavourites(auction.id, liveAuctionId)
    }
}

/*
 * Removes an auction from the favourites by passing only its id to the repository; the rest of the
 * Auction is not used.
 */
package com.dalrolio.eauction.domain.interactors.favorites

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.repositories.FavouritesRepository
import javax.inject.Inject

class RemoveFromFavoritesInteractor @Inject constructor(private val repository: FavouritesRepository) {

    suspend operator fun invoke(auction: Auction) {
        repository.removeFavorite(auction.id)
    }
}

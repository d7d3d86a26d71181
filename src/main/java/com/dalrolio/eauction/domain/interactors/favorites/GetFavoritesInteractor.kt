/*
 * Fetches the favourite auctions once by suspending on the repository and returning its list as
 * is, with no later updates.
 */
package com.dalrolio.eauction.domain.interactors.favorites

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.repositories.FavouritesRepository
import javax.inject.Inject

class GetFavoritesInteractor @Inject constructor(private val favouritesRepository: FavouritesRepository) {

    suspend operator fun invoke(): List<Auction> = favouritesRepository.getFavourites()

}

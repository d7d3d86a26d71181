/*
 * Exposes the repository's favourites stream unchanged, so each collector gets the auction lists
 * the repository emits, with no mapping or filtering here.
 */
package com.dalrolio.eauction.domain.interactors.favorites

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.repositories.FavouritesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FavouritesObserver @Inject constructor(private val repository: FavouritesRepository) {

    fun observeFavorites(): Flow<List<Auction>> {
        return repository.observeFavorites()
    }
}

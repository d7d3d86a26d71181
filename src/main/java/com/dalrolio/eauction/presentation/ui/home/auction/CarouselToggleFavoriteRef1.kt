/*
 * An auction callback that passes each auction it receives to toggleFavorite on the given shared
 * favourites view model.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel

internal class CarouselToggleFavoriteRef1(private val receiver: SharedFavouritesViewModel) : (Auction) -> Unit {
    public override fun invoke(auction: Auction): Unit = receiver.toggleFavorite(auction)
}

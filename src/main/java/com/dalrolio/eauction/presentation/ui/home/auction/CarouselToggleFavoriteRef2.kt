/*
 * An auction callback that forwards every auction to toggleFavorite on the shared favourites view
 * model it wraps.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel

internal class CarouselToggleFavoriteRef2(private val receiver: SharedFavouritesViewModel) : (Auction) -> Unit {
    public override fun invoke(auction: Auction): Unit = receiver.toggleFavorite(auction)
}

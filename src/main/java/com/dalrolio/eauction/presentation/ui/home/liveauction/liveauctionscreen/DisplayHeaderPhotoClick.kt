package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import com.dalrolio.eauction.domain.entities.Media

/**
 * Click handler attached to each photo item in the live auction header media list.
 */
internal object DisplayHeaderPhotoClick : (Media, Int) -> Unit {
    override fun invoke(media: Media, p2: Int) {
    }
}

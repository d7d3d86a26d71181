package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import com.dalrolio.eauction.domain.entities.Media

/**
 * Click handler attached to the single video item in the live auction header media list.
 */
internal object DisplayHeaderVideoClick : (Media, Int) -> Unit {
    override fun invoke(media: Media, p2: Int) {
    }
}

/*
 * Handles a tap on a photo thumbnail by storing the whole media list with the tapped position,
 * then opening the media screen.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import com.dalrolio.eauction.domain.entities.Media

class MediaClickAction(
    private val fragment: AuctionDetailFragment,
    private val medias: List<Media>
) : (Media, Int) -> Unit {
    override fun invoke(media: Media, i: Int) {
        // The clicked item is identified only by index i within medias; the media argument is not
        // read.
        fragment.mediaViewModel.setMedia(medias, i)
        fragment.navigateToMediaScreen()
    }
}

/*
 * Handles a tap on the video thumbnail the same way as a photo tap: it stores the list and
 * position, then navigates.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import com.dalrolio.eauction.domain.entities.Media

class MediaVideoClickAction(
    private val fragment: AuctionDetailFragment,
    private val medias: List<Media>
) : (Media, Int) -> Unit {
    override fun invoke(media: Media, i: Int) {
        // The list and index are stored before navigation is triggered, so the selection is
        // already set when the media screen opens.
        fragment.mediaViewModel.setMedia(medias, i)
        fragment.navigateToMediaScreen()
    }
}

/*
 * Fills the detail screen's media strip once per adapter lifetime: photos first, then the optional
 * video, each wrapped in a MediaSmallItem whose click action opens the media viewer. If items are
 * already shown, it skips rebuilding.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import com.dalrolio.eauction.domain.entities.Auction

fun AuctionDetailFragment.showMediaItems(auction: Auction) {
    // Returning with media still held in the view model and the strip already filled only clears
    // that media, without rebuilding the strip.
    if (mediaViewModel.hasMedias() && groupAdapter.groupCount > 0) {
        mediaViewModel.clearMedias()
        return
    } else if (groupAdapter.groupCount > 0)
        return

    val mediaList = mutableListOf<MediaSmallItem>()
    // All click actions share this one mutable list, so photo taps also see the video appended
    // after the photos.
    val filteredMedia = auction.mediaPhotos?.toMutableList() ?: mutableListOf()
    val flagUrl = auction.country?.flagImagesUrl ?: ""
    auction.mediaPhotos?.forEach { media ->
        mediaList.add(MediaSmallItem(media, flagUrl, MediaClickAction(this, filteredMedia)))
    }

    // With three photos and a video, the list the viewer gets holds four items, and the video
    // comes last.
    auction.mediaVideo?.let {
        filteredMedia.add(it)
        mediaList.add(MediaSmallItem(it, flagUrl, MediaVideoClickAction(this, filteredMedia)))
    }

    groupAdapter.updateAsync(mediaList)
}

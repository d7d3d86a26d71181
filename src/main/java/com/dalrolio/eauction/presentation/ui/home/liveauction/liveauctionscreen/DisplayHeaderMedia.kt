/*
 * Rebuilds the header media list for an auction. It adds one item per photo and then a single
 * video item if one exists, submits the list to the fragment's adapter, and then hides the media
 * recycler.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import android.view.View

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.Media
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.MediaSmallItem

internal suspend fun LiveAuctionScreenFragment.displayHeaderMedia(auction : Auction) {
    val updateHeader = arrayListOf<MediaSmallItem>()
    val mediaList : MutableList<Media> = auction.mediaPhotos?.toMutableList() ?: arrayListOf()

    // Adding Image
    auction.mediaPhotos?.forEach {
         updateHeader.add( MediaSmallItem(it,"",DisplayHeaderPhotoClick) )
    }

    auction.mediaVideo?.let {
        mediaList.add(it)
        // Added after every photo, so with three photos the video item lands at index 3.
        updateHeader.add( MediaSmallItem(it,"",DisplayHeaderVideoClick) )
    }

    groupAdapter.updateAsync(updateHeader)

   // INVISIBLE keeps the recycler's space in the layout while hiding it.
   binding.mediaRv.visibility = View.INVISIBLE
}

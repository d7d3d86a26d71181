/*
 * Pairs a media list with the index of the page to open first.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.media

import com.dalrolio.eauction.domain.entities.Media

data class MediaWithPosition(val position: Int, val medias: List<Media>)

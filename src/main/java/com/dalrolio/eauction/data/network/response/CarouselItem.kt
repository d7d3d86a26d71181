/*
 * Describes one carousel: type, category, title, and optional lists of auctions, adverts and live
 * rooms, plus a filter.
 */
package com.dalrolio.eauction.data.network.response

data class CarouselItem(
    val type: Int,
    val catId: Int,
    val title: String,
    val auctions: List<AuctionItem>?,
    val advertData: List<AdvertDataItem>?,
    val liveAuctions: List<AuctionRoomItem>?,
    val filter: CarouselFilterItem?
)

/*
 * Holds one carousel's numeric type code, category id and title, plus nullable lists of auctions,
 * adverts or live rooms.
 */
package com.dalrolio.eauction.domain.entities

data class Carousel(
    val type: Int,
    val catId: Int,
    val title: String,
    val auctions: List<Auction>?,
    val advertData: List<AdvertData>?,
    val liveAuctions: List<AuctionRoom>?,
    val filter: CarouselFilter?,
)

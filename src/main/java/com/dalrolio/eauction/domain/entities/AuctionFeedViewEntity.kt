/*
 * Groups an optional list of feed categories with a required list of carousels.
 */
package com.dalrolio.eauction.domain.entities

data class AuctionFeedViewEntity(
    val categories: List<Category>?,
    val items: List<Carousel>
)

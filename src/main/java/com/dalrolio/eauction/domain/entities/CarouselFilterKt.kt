/*
 * Resolves this filter's sortBy to an AuctionFilterType, defaulting to POPULAR.
 */
@file:JvmName("CarouselFilterKt")

package com.dalrolio.eauction.domain.entities

fun CarouselFilter.auctionFilterFromSortByString() = CarouselFilter.fromSortByString(sortBy)

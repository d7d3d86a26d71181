/*
 * Maps a carousel's type code to a CarouselType: codes 1 to 5 map in order, and any other code
 * gives BASIC.
 */
@file:JvmName("CarouselKt")

package com.dalrolio.eauction.domain.entities

val Carousel.typeName: CarouselType
    get() = when (type) {
        1 -> CarouselType.FEATURED
        2 -> CarouselType.BASIC
        3 -> CarouselType.ADVERT
        4 -> CarouselType.LIVE
        5 -> CarouselType.COMING
        else -> CarouselType.BASIC
    }

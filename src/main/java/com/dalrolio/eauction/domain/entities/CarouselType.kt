/*
 * Carousel kinds, chosen from the numeric code by typeName.
 */
package com.dalrolio.eauction.domain.entities

enum class CarouselType {
    FEATURED,
    BASIC,
    ADVERT,
    LIVE,
    COMING
}

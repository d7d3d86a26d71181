/*
 * Home feed payload with brands, categories, carousel items and four auction lists; no field is
 * nullable.
 */
package com.dalrolio.eauction.data.network.response

data class HomeFeedResponse(
    val popularBrands: List<BrandItem>,
    val mostPopular: List<AuctionItem>,
    val latest: List<AuctionItem>,
    val endingSoon: List<AuctionItem>,
    val machinery: List<AuctionItem>,
    val categories: List<CategoryItem>,
    val items: List<CarouselItem>
)

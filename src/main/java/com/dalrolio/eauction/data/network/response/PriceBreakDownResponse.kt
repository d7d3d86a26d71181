/*
 * Wraps a SellerItem together with the Currency for the breakdown.
 */
package com.dalrolio.eauction.data.network.response

data class PriceBreakDownResponse(
    val seller: SellerItem,
    val currency: Currency
)

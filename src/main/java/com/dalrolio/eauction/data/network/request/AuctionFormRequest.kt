/*
 * Bundles contact details, description, venue and requested date as six immutable strings.
 */
package com.dalrolio.eauction.data.network.request

data class AuctionFormRequest(
    val name: String,
    val email: String,
    val mobile: String,
    val description: String,
    val venue: String,
    val requestedDate: String,
)

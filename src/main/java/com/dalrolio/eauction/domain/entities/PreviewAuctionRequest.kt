/*
 * Holds only an optional Delivery for a preview request, and it may be null.
 */
package com.dalrolio.eauction.domain.entities

data class PreviewAuctionRequest(
    val delivery: Delivery?
)

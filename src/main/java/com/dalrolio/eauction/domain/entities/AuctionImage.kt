/*
 * Describes an image by id, name, path and type, all required strings.
 */
package com.dalrolio.eauction.domain.entities

data class AuctionImage(
    val id: String,
    val name: String,
    val path: String,
    val type: String
)

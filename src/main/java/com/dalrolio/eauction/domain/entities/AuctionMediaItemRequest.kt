/*
 * Carries optional photo files and a photo type; both default to null.
 */
package com.dalrolio.eauction.domain.entities

import java.io.File

data class AuctionMediaItemRequest(
    val mediaPhotos: ArrayList<File>? = null,
    val photoType: String? = null
)

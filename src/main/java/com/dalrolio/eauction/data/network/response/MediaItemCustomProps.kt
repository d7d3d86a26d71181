/*
 * Extra media properties: photoType defaults to null and hasWatermark to false when omitted.
 */
package com.dalrolio.eauction.data.network.response

data class MediaItemCustomProps(
    val photoType: String? = null,
    val hasWatermark: Boolean = false
)

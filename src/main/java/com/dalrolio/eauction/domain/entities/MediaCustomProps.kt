/*
 * With defaults, an empty instance has null photoType and hasWatermark false.
 */
package com.dalrolio.eauction.domain.entities

data class MediaCustomProps(
    val photoType: String? = null,
    val hasWatermark: Boolean = false
)

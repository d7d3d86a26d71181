/*
 * Holds one auction room as received from the network, nesting its lots, city, registration fee
 * and live-stream details as other response types, alongside a domain lotTabs list.
 */
package com.dalrolio.eauction.data.network.response

import com.dalrolio.eauction.domain.entities.lotTabs
import java.util.Date

/**
 * Only id and title lack defaults, so a caller must supply them; every other field falls back to
 * null, or to false for the three flags.
 */
data class AuctionRoomItem(
    val id: Long,
    val title: String,
    val description: String? = null,
    val startAt: Date? = null,
    val isActive: Boolean = false,
    val isFinished: Boolean = false,
    val isUserRegistered: Boolean = false,
    val registrationFee: Price? = null,
    val currencyCode: String? = null,
    val state: String? = null,
    val url: String? = null,
    val path: String? = null,
    val lotData: List<AuctionItem>? = null,
    val venue: String? = null,
    val bidIncrementOne: Double? = null,
    val bidIncrementTwo: Double? = null,
    val bidIncrementThree: Double? = null,
    val lotTabs: List<lotTabs>? = null,
    val city: CityItemResponse? = null,
    val liveAuctionLiveStream: LiveAuctionLiveStreamItem? = null,
)

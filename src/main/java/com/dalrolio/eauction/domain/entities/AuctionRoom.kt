/*
 * Immutable description of one auction room, combining schedule, status flags, fee, location and
 * optional lot and stream data. Only id and title are required; every other field defaults to null
 * or false.
 */
package com.dalrolio.eauction.domain.entities

import java.util.Date

data class AuctionRoom(
    val id: Long,
    val title: String,
    val description: String? = null,
    val startAt: Date? = null,
    val isActive: Boolean = false,
    val isFinished: Boolean = false,
    val isUserRegistered: Boolean = false,
    val registrationFee: Double? = null,
    val currencyCode: String? = null,
    val state: String? = null,
    val url: String? = null,
    val path: String? = null,
    val venue: String? = null,
    val lotData: List<Auction>? = null,
    val lotTabs: List<lotTabs>? = null,
    val city: CityItem? = null,
    val liveAuctionLiveStream: LiveAuctionLiveStream? = null,
)

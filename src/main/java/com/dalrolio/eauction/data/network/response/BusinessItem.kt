/*
 * Holds one business from a network response: contact and registration details, country, listing
 * counts, images and timestamps.
 */
package com.dalrolio.eauction.data.network.response

import java.util.Date

/**
 * Only active, featured and businessLogo lack null defaults, so every construction must pass them.
 */
data class BusinessItem(
    val id: Long? = null,
    val name: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val businessType: String? = null,
    val regNumber: String? = null,
    val vatNumber: String? = null,
    val country: Country? = null,
    val auctionListingsCount: Int? = null,
    val saleListingsCount: Int? = null,
    val coverImagePath: String? = null,
    val active: Boolean,
    val featured: Boolean,
    val businessLogo: List<BusinessLogo>,
    val createdAt: Date? = null,
    val updatedAt: Date? = null
)

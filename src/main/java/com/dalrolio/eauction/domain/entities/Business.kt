/*
 * Describes a business record in which every field except active, featured and businessLogo is
 * nullable and defaults to null, so a Business can be built by passing only those three.
 * Timestamps use java.util.Date rather than the strings used by Brand.
 */
package com.dalrolio.eauction.domain.entities

import java.util.Date

data class Business(
    val id: Long? = null,
    val name: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val businessType: String? = null,
    val regNumber: String? = null,
    val vatNumber: String? = null,
    val country: Countries? = null,
    val auctionListingsCount: Int? = null,
    val saleListingsCount: Int? = null,
    val coverImagePath: String? = null,
    val active: Boolean,
    val featured: Boolean,
    val businessLogo: List<BusinessLogos>,
    val createdAt: Date? = null,
    val updatedAt: Date? = null
)

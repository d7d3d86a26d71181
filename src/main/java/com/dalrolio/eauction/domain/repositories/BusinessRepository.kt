/*
 * Declares suspend lookups for businesses: a list capped by limit, featured businesses by type,
 * and the carousels for one business filtered by vehicle type id.
 */
package com.dalrolio.eauction.domain.repositories

import com.dalrolio.eauction.domain.entities.BusinessResult
import com.dalrolio.eauction.domain.entities.Carousel

import java.io.IOException

interface BusinessRepository {
    @Throws(IOException::class)
    suspend fun getBusinesses(limit: Int): BusinessResult
    @Throws(IOException::class)
    suspend fun getFeaturedBusiness(type: String): BusinessResult
    @Throws(IOException::class)
    suspend fun getListsUsingBusiness(businessId: Long, auctionVehicleTypeId: Int): List<Carousel>
}

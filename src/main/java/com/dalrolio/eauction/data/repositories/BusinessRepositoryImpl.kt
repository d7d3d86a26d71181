/*
 * Turns BusinessApi responses into domain results, keeping no state between calls. Each method
 * awaits one API response, maps a successful body into domain entities, and turns any unsuccessful
 * response into a RepositoryException holding the HTTP code, error body text and message. The two
 * paging methods share one mapping: a missing meta total becomes 0 and a missing next link becomes
 * the string "0", so callers get non-null paging fields.
 */
package com.dalrolio.eauction.data.repositories

import com.dalrolio.eauction.data.network.api.BusinessApi
import com.dalrolio.eauction.data.network.response.BusinessItem
import com.dalrolio.eauction.domain.entities.BusinessResult
import com.dalrolio.eauction.domain.entities.Carousel
import com.dalrolio.eauction.domain.repositories.BusinessRepository
import com.dalrolio.eauction.domain.repositories.RepositoryException

import javax.inject.Inject

class BusinessRepositoryImpl @Inject constructor(
    private val api: BusinessApi
) : BusinessRepository {
    override suspend fun getFeaturedBusiness(type: String): BusinessResult {
        return api.getFeaturedBusiness(type).run {
            if (isSuccessful) {
                // This return leaves the whole function from inside run. For example, a body with
                // no meta and no links.next yields itemCount 0 and next "0".
                return BusinessResult(
                    itemCount = body()!!.meta?.total ?: 0,
                    next = body()!!.links?.next ?: "0",
                    business = (body()!!.data as List<BusinessItem>).toListBusiness()
                )
            } else {
                // A null error body gives a null errorBody; otherwise its text is read here as a
                // string.
                throw RepositoryException(
                    code = code(),
                    errorBody = errorBody()?.string(),
                    msg = message()
                )
            }
        }
    }

    override suspend fun getBusinesses(limit: Int): BusinessResult {
        return api.getBusinesses(limit).run {
            if (isSuccessful) {
                return BusinessResult(
                    itemCount = body()!!.meta?.total ?: 0,
                    next = body()!!.links?.next ?: "0",
                    business = (body()!!.data as List<BusinessItem>).toListBusiness()
                )
            } else {
                throw RepositoryException(
                    code = code(),
                    errorBody = errorBody()?.string(),
                    msg = message()
                )
            }
        }
    }

    override suspend fun getListsUsingBusiness(
        businessId: Long,
        auctionVehicleTypeId: Int
    ): List<Carousel> {
        return api.getListsUsingBusiness(businessId, auctionVehicleTypeId).run {
            if (isSuccessful) {
                // Only the body is mapped here; unlike the paging methods there is no item count
                // or next link to fill in.
                return body()!!.toCarouselViewEntity()
            } else {
                throw RepositoryException(
                    code = code(),
                    errorBody = errorBody()?.string(),
                    msg = message()
                )
            }
        }
    }
}

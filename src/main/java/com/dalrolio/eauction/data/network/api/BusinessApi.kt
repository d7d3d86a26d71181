/*
 * Declares the Retrofit endpoints for business listings, and none of them sends the isAuthorizable
 * header. getBusinesses and getFeaturedBusiness call the same businesses path and differ only in
 * sending limit or type.
 */
package com.dalrolio.eauction.data.network.api

import com.dalrolio.eauction.data.network.response.BusinessItem
import com.dalrolio.eauction.data.network.response.CarouselItem
import com.dalrolio.eauction.data.network.response.paging.PagingResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BusinessApi {
    /**
     * Both ids are sent as query values, and the response is a plain list of carousel rows rather
     * than a paged result.
     */
    @GET("businesses/listings")
    suspend fun getListsUsingBusiness(
        @Query("businessId") businessId:Long,
        @Query("auctionVehicleTypeId") auctionVehicleTypeId:Int,
    ): Response<List<CarouselItem>>

    @GET("businesses")
    suspend fun getBusinesses(
        @Query("limit") limit:Int
    ): Response<PagingResponse<BusinessItem>>

    @GET("businesses")
    suspend fun getFeaturedBusiness(
        @Query("type") type:String
    ): Response<PagingResponse<BusinessItem>>
}

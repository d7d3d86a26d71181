/*
 * Declares the Retrofit endpoints for live auction rooms: listing current and past rooms, loading
 * one room or one finished lot, submitting an auction form, bidding and registering for an
 * auction. Each method is a suspend call that returns Retrofit's Response. An HTTP error code
 * therefore arrives as a non-successful Response that the caller must check, not as an exception,
 * though transport failures still throw. Every endpoint sends the same static isAuthorizable
 * header.
 */
package com.dalrolio.eauction.data.network.api

import com.dalrolio.eauction.data.network.request.AuctionFormRequest
import com.dalrolio.eauction.data.network.request.RegisterAuctionRequest
import com.dalrolio.eauction.data.network.response.AuctionRoomItem
import com.dalrolio.eauction.data.network.response.LiveAuctionRoomsResponse
import com.dalrolio.eauction.data.network.response.PastLiveAuctionRoomsResponse
import com.dalrolio.eauction.data.network.response.RegisterAuctionResponse
import com.dalrolio.eauction.data.network.response.paging.PagingResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveAuctionApi {

    @GET("live-auctions")
    @Headers("isAuthorizable: true")
    suspend fun getLiveAuctions(): Response<LiveAuctionRoomsResponse>

    /**
     * The page number travels as a string query value, and results are wrapped in PagingResponse,
     * unlike getLiveAuctions, which returns a single unpaged body.
     */
    @GET("live-auctions/past")
    @Headers("isAuthorizable: true")
    suspend fun getPastLiveAuctions(
        @Query("page") page: String,
    ): Response<PagingResponse<PastLiveAuctionRoomsResponse>>

    /**
     * The Boolean activeLot is written into the query as "true" or "false".
     */
    @GET("live-auctions/{id}")
    @Headers("isAuthorizable: true")
    suspend fun getLiveAuction(
        @Path("id") liveAuctionId: Long,
        @Query("activeLot") activeLot: Boolean,
    ): Response<AuctionRoomItem>

    @GET("live-auctions/{id}/lot/{lotId}")
    @Headers("isAuthorizable: true")
    suspend fun getLiveAuctionEndLot(
        @Path("id") liveAuctionId: Long,
        @Path("lotId") lotId: Long,
    ): Response<AuctionRoomItem>

    @POST("live-auctions/request")
    @Headers("isAuthorizable: true")
    suspend fun requestForm(
        @Body auctionFormRequest: AuctionFormRequest,
    ): Response<ResponseBody>

    /**
     * All three bid values go in the query string and the POST has no body; the raw ResponseBody
     * is returned without decoding.
     */
    @POST("live-auctions/bids")
    @Headers("isAuthorizable: true")
    suspend fun placeBid(
        @Query("liveAuctionId") liveAuctionId: Long,
        @Query("auctionVehicleId") auctionVehicleId: Long,
        @Query("auctionedPrice") auctionedPrice: Int,
    ): Response<ResponseBody>

    @POST("live-auctions/assign-user")
    @Headers("isAuthorizable: true")
    suspend fun registerForAuction(
        @Body registerAuctionRequest: RegisterAuctionRequest,
    ): Response<RegisterAuctionResponse>

}

/*
 * Declares the Retrofit endpoints for adding, removing and listing favourite auctions, and each
 * one sends the isAuthorizable header.
 */
package com.dalrolio.eauction.data.network.api

import com.dalrolio.eauction.data.network.request.FavouriteRequest
import com.dalrolio.eauction.data.network.response.AuctionItem
import com.dalrolio.eauction.data.network.response.paging.PagingResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface FavouritesApi {

    /**
     * Posts a FavouriteRequest body and returns the affected auction as an AuctionItem.
     */
    @POST("favourites")
    @Headers("isAuthorizable: true")
    suspend fun postFavorites(
        @Body request: FavouriteRequest
    ):Response<AuctionItem>

    /**
     * Deletion names the favourite by the auction id in the path. It returns the raw ResponseBody,
     * which the caller closes if it reads it.
     */
    @DELETE("favourites/{auctionId}")
    @Headers("isAuthorizable: true")
    suspend fun deleteFavorite(
        @Path("auctionId") auctionId: Long,
    ): Response<ResponseBody>

    /**
     * Takes no page argument, so no page value is sent.
     */
    @GET("favourites")
    @Headers("isAuthorizable: true")
    suspend fun getFavorites(): Response<PagingResponse<AuctionItem>>
}

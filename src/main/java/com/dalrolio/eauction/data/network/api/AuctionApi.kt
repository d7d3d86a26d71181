/*
 * Declares the Retrofit endpoints for listing, creating, bidding on, buying and paying for auction
 * vehicles, plus lookup data such as vehicle makes, locations, inspection reports and configs.
 * Retrofit builds the implementation at runtime. Every suspend method returns a Response, so HTTP
 * error codes reach the caller as unsuccessful responses rather than exceptions; transport or
 * conversion failures still throw. Calls that edit a listing name an existing auction through an
 * id in the path, while initAuction takes no id at all. Request bodies are serialized by the
 * converter registered on the Retrofit instance, and the relative paths resolve against that
 * instance's base URL.
 */
package com.dalrolio.eauction.data.network.api

import com.dalrolio.eauction.data.network.request.AddMakeRequest
import com.dalrolio.eauction.data.network.request.AutoBidRequest
import com.dalrolio.eauction.data.network.request.BidRequest
import com.dalrolio.eauction.data.network.request.BuyInspectionReportRequest
import com.dalrolio.eauction.data.network.request.BuyNowLockRequest
import com.dalrolio.eauction.data.network.request.OfferRequest
import com.dalrolio.eauction.data.network.request.ReorderRequest
import com.dalrolio.eauction.data.network.request.UpgradePaymentRequest
import com.dalrolio.eauction.data.network.request.UpgradeStoreRequest
import com.dalrolio.eauction.data.network.response.AddMakeResponseItem
import com.dalrolio.eauction.data.network.response.AdvancedInspectionReportResponse
import com.dalrolio.eauction.data.network.response.AuctionItem
import com.dalrolio.eauction.data.network.response.AuctionTimeRemainingItem
import com.dalrolio.eauction.data.network.response.AutoBidItem
import com.dalrolio.eauction.data.network.response.BidsItem
import com.dalrolio.eauction.data.network.response.BuyNowLockResponse
import com.dalrolio.eauction.data.network.response.CarouselItem
import com.dalrolio.eauction.data.network.response.CategoryItem
import com.dalrolio.eauction.data.network.response.CityData
import com.dalrolio.eauction.data.network.response.CityItemResponse
import com.dalrolio.eauction.data.network.response.ConfigResponse
import com.dalrolio.eauction.data.network.response.CountryData
import com.dalrolio.eauction.data.network.response.DeliveryRate
import com.dalrolio.eauction.data.network.response.FinaliseBuyNowFeeResponse
import com.dalrolio.eauction.data.network.response.FinalizeAuctionResponse
import com.dalrolio.eauction.data.network.response.HighestBidResponse
import com.dalrolio.eauction.data.network.response.InspectionCityItem
import com.dalrolio.eauction.data.network.response.InspectionLocationItem
import com.dalrolio.eauction.data.network.response.InspectionReportPriceBreakdownResponse
import com.dalrolio.eauction.data.network.response.MediaItem
import com.dalrolio.eauction.data.network.response.MyOfferItemResponse
import com.dalrolio.eauction.data.network.response.OfferResponseItem
import com.dalrolio.eauction.data.network.response.PreviewBuyNowResponse
import com.dalrolio.eauction.data.network.response.PriceBreakDownResponse
import com.dalrolio.eauction.data.network.response.SearchCountResponse
import com.dalrolio.eauction.data.network.response.ShowRoom
import com.dalrolio.eauction.data.network.response.StateData
import com.dalrolio.eauction.data.network.response.UpgradePaymentResponse
import com.dalrolio.eauction.data.network.response.UpgradeStoreResponse
import com.dalrolio.eauction.data.network.response.ValidateIbanResponse
import com.dalrolio.eauction.data.network.response.VehicleAdditionalInfoItem
import com.dalrolio.eauction.data.network.response.VehicleMakeItem
import com.dalrolio.eauction.data.network.response.VehicleModelItem
import com.dalrolio.eauction.data.network.response.paging.PagingResponse
import com.dalrolio.eauction.domain.entities.CreateAuctionRequest
import com.dalrolio.eauction.domain.entities.FinalizeAuctionRequest
import com.dalrolio.eauction.domain.entities.FinalizeBuyNowAuctionRequest
import com.dalrolio.eauction.domain.entities.InitAuctionItem
import com.dalrolio.eauction.domain.entities.PreviewAuctionRequest

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Methods annotated with the isAuthorizable header send it as a literal request header. Methods
 * without it are sent with no such header; these include the search count, cities, categories,
 * vehicle makes, locations, home feeds, lot search and configs.
 */
interface AuctionApi {

    /**
     * Entries in the filter map become query pairs next to the named parameters. Retrofit leaves
     * out any named query whose value is null, so a call with filters {a=1}, page "2" and the rest
     * null sends auction-vehicles?a=1&page=2.
     */
    @GET("auction-vehicles")
    @Headers("isAuthorizable: true")
    suspend fun searchCategories(
        @QueryMap filters: Map<String, String>?,
        @Query("auctionVehicleTypeId") auctionVehicleTypeId: Int?,
        @Query("page") page: String?,
        @Query("type") category: String? = null,
        @Query("sortBy") sort: String? = null
    ): Response<PagingResponse<AuctionItem>>

    /**
     * Posts with no body and no id and returns an InitAuctionItem. By contrast, createAuction, the
     * media calls and reorderMedia all need an auction id in the path.
     */
    @POST("auction-vehicles/initialize")
    @Headers("isAuthorizable: true")
    suspend fun initAuction(): Response<InitAuctionItem>

    /**
     * Sends the whole CreateAuctionRequest as a PATCH to the auction named in the path.
     * getPriceBreakDown posts the same request type to auction-vehicles/review and gets a price
     * breakdown back without naming any auction.
     */
    @PATCH("auction-vehicles/{auctionId}")
    @Headers("isAuthorizable: true")
    suspend fun createAuction(
        @Path("auctionId") auctionId: String,
        @Body body: CreateAuctionRequest
    ): Response<AuctionItem>

    @Multipart
    @POST("auction-vehicles/{auctionId}/upload-media")
    @Headers("isAuthorizable: true")
    suspend fun addAuctionImage(
        @Path("auctionId") auctionId: String,
        @Part("photoType") photoType: RequestBody,
        @Part mediaPhoto: MultipartBody.Part
    ): Response<MediaItem>

    /**
     * Posts multipart data to the bare auction path, the same path that createAuction patches.
     * Here the RequestBody is sent under the part name type, not photoType, even though the
     * parameter is called photoType.
     */
    @Multipart
    @POST("auction-vehicles/{auctionId}")
    @Headers("isAuthorizable: true")
    suspend fun uploadInspectionReport(
        @Path("auctionId") auctionId: String,
        @Part("type") photoType: RequestBody,
        @Part mediaPhoto: MultipartBody.Part
    ): Response<AuctionItem>

    /**
     * Posts the new media order as a ReorderRequest body to the auction given in the path and
     * returns a single MediaItem.
     */
    @POST("auction-vehicles/{auctionId}/reorder-media")
    @Headers("isAuthorizable: true")
    suspend fun reorderMedia(
        @Path("auctionId") auctionId: String,
        @Body reorder: ReorderRequest
    ): Response<MediaItem>

    /**
     * itemId fills the path segment in front of delete-media, and the DELETE carries no body.
     */
    @DELETE("auction-vehicles/{itemId}/delete-media")
    @Headers("isAuthorizable: true")
    suspend fun removeAuctionImage(@Path("itemId") itemId: String): Response<MediaItem>

    @POST("auction-vehicles/review")
    @Headers("isAuthorizable: true")
    suspend fun getPriceBreakDown(
        @Body body: CreateAuctionRequest
    ): Response<PriceBreakDownResponse>

    /**
     * Takes no page argument, so the request carries no page parameter and returns whatever page
     * the server sends for a bare request.
     */
    @GET("showrooms")
    @Headers("isAuthorizable: true")
    suspend fun getShowRooms(): Response<PagingResponse<ShowRoom>>

    /**
     * Uses the same filter map and type parameter as searchCategories but sends no isAuthorizable
     * header, no vehicle type, no page and no sort. A null category is left out of the URL.
     */
    @GET("auction-vehicles/count")
    suspend fun getSearchCount(
        @QueryMap filters: Map<String, String>?,
        @Query("type") category: String? = null
    ): Response<SearchCountResponse>

    @GET("auction-vehicles/cities/with-active-auctions")
    suspend fun getCities(): Response<List<CityItemResponse>>

    @GET("auction-vehicle-types")
    suspend fun getCategoryTypes(): Response<List<CategoryItem>>

    /**
     * sortBy=mostPopular is fixed in the URL and onlyActive is appended after it. Retrofit writes
     * the Number with toString, so the default sends onlyActive=0, and passing 1 gives
     * vehicle-makes?sortBy=mostPopular&onlyActive=1.
     */
    @GET("vehicle-makes?sortBy=mostPopular")
    suspend fun getVehicleMakes(
        @Query("onlyActive") onlyActive: Number = 0
    ): Response<PagingResponse<VehicleMakeItem>>

    /**
     * Returns one VehicleMakeItem for a make id. getVehicleModelTrims below does the same one
     * level down, returning a VehicleModelItem for a model id.
     */
    @GET("vehicle-makes/{id}")
    suspend fun getVehicleMakeModels(@Path("id") makeId:Long): Response<VehicleMakeItem>

    @GET("vehicle-models/{id}")
    suspend fun getVehicleModelTrims(@Path("id") modelId:Long): Response<VehicleModelItem>

    /**
     * Regions are looked up by country id and cities by region id, so a region call needs an id
     * from the country level and a city call needs a region id. Both ids are passed as strings.
     */
    @GET("location/regions")
    suspend fun getState(@Query(value = "countryId") type:String): Response<PagingResponse<StateData>>

    @GET("location/countries")
    suspend fun getCountries(): Response<PagingResponse<CountryData>>

    @GET("location/cities")
    suspend fun getCity(@Query(value = "regionId") type:String): Response<PagingResponse<CityData>>

    /**
     * The three values fill the path segments in order of model, trim and year. For example, 12,
     * 40 and "2020" give vehicle-additional-info/12/40/2020.
     */
    @GET("vehicle-additional-info/{modelId}/{trimId}/{year}")
    suspend fun getVehicleAdditionalInfo(
        @Path("modelId") modelId: Long,
        @Path("trimId") trimId: Long,
        @Path("year") year: String?
    ): Response<VehicleAdditionalInfoItem>

    /**
     * saleType goes into the path and currencyCode into the query. getAuctionsList below adds a
     * category segment before list, so catId 3 with saleType s and currency c gives
     * auction-vehicles/home/3/list/s?currencyCode=c.
     */
    @GET("auction-vehicles/home/list/{saleType}")
    suspend fun getHomeFeed(
        @Path("saleType") saleType:String,
        @Query("currencyCode") currencyCode:String
    ): Response<List<CarouselItem>>

    @GET("auction-vehicles/home/{catId}/list/{saleType}")
    suspend fun getAuctionsList(
        @Path("catId") catId:Int,
        @Path("saleType") saleType:String,
        @Query("currencyCode") currencyCode:String
    ): Response<List<CarouselItem>>

    /**
     * Sends the bid as query parameters on a POST with no body. A null maxBidAmount is dropped
     * from the URL, but hasMaxBid is always sent, so the flag and the amount travel separately.
     */
    @POST("bids")
    @Headers("isAuthorizable: true")
    suspend fun makeBid(
        @Query("auctionVehicleId") auctionVehicleId: Long,
        @Query("auctionedPrice") auctionedPrice: Double,
        @Query("maxBidAmount") maxBidAmount: Double?,
        @Query("hasMaxBid") hasMaxBid:Int
    ): Response<BidsItem>

    /**
     * Overload of makeBid that posts to the same bids endpoint with a serialized BidRequest body
     * instead of query parameters. Kotlin picks between the two overloads by the argument types.
     */
    @POST("bids")
    @Headers("isAuthorizable: true")
    suspend fun makeBid(
       @Body bidRequest: BidRequest
    ): Response<BidsItem>

    /**
     * Posts to the separate bid-automatics resource and returns an AutoBidItem rather than a
     * BidsItem.
     */
    @POST("bid-automatics/store")
    @Headers("isAuthorizable: true")
    suspend fun makeAutoBid(
       @Body autoBidRequest: AutoBidRequest
    ): Response<AutoBidItem>

    /**
     * deviceId is required and is always sent as a query value together with the auction id in the
     * path.
     */
    @GET("auction-vehicles/{id}")
    @Headers("isAuthorizable: true")
    suspend fun getAuction(
        @Path("id") auctionId: Long,
        @Query("deviceId") deviceId: String,
    ): Response<AuctionItem>

    /**
     * buyNowFeesAuction below takes the same FinalizeBuyNowAuctionRequest type but posts it to the
     * fees sub-path. It returns a fee response instead of a FinalizeAuctionResponse.
     */
    @POST("auction-vehicles/buy-now")
    @Headers("isAuthorizable: true")
    suspend fun finalizeBuyNowAuction(
        @Body body: FinalizeBuyNowAuctionRequest
    ): Response<FinalizeAuctionResponse>

    @POST("auction-vehicles/buy-now/fees")
    @Headers("isAuthorizable: true")
    suspend fun buyNowFeesAuction(
        @Body body: FinalizeBuyNowAuctionRequest
    ): Response<FinaliseBuyNowFeeResponse>

    @GET("auction-vehicles/{id}/time-remaining")
    @Headers("isAuthorizable: true")
    suspend fun getAuctionTimeRemaining(
        @Path("id") auctionId: Long
    ): Response<AuctionTimeRemainingItem>

    /**
     * Returns the highest-bid details for the auction id in the path, as a separate request from
     * getAuction.
     */
    @GET("auction-vehicles/{id}/highest-bid-details")
    @Headers("isAuthorizable: true")
    suspend fun getHighestBidDetail(
        @Path("id") auctionId: Long
    ): Response<HighestBidResponse>

    /**
     * Sends a PATCH with a type query, which is omitted when null, and a FinalizeAuctionRequest
     * body. previewFinalizeAuction below posts a PreviewAuctionRequest to a preview path and
     * returns the same FinalizeAuctionResponse type.
     */
    @PATCH("auction-vehicles/{auctionId}/finalize-auction")
    @Headers("isAuthorizable: true")
    suspend fun finalizeAuction(
        @Path("auctionId") auctionId: Long,
        @Query("type") type:String?,
        @Body body: FinalizeAuctionRequest
    ): Response<FinalizeAuctionResponse>

    @POST("auction-vehicles/{auctionVehicleId}/preview-finalize-auction")
    @Headers("isAuthorizable: true")
    suspend fun previewFinalizeAuction(
        @Path("auctionVehicleId") auctionVehicleId: Long,
        @Query("type") type: String?,
        @Body body: PreviewAuctionRequest
    ): Response<FinalizeAuctionResponse>

    /**
     * Retrofit URL-encodes location into a single path segment, so a value containing a slash
     * stays one segment. getDeliveryRatesForFinalizeAuction inserts the auction id before that
     * segment.
     */
    @GET("auction-vehicles/delivery/{location}")
    @Headers("isAuthorizable: true")
    suspend fun getDeliveryRates(
        @Path("location") location: String
    ): Response<List<DeliveryRate>>

    @GET("auction-vehicles/delivery/{id}/{location}")
    @Headers("isAuthorizable: true")
    suspend fun getDeliveryRatesForFinalizeAuction(
        @Path("id") auctionId: Long,
        @Path("location") location: String
    ): Response<List<DeliveryRate>>

    /**
     * getMyBidsAuction, getUserAuctions and getBuyNow all query the same auction-vehicles list as
     * searchCategories and differ in which user filter is sent. getMyBidsAuction sends
     * buyerAndBuyNowUserId, and getUserAuctions sends seller. All of their query values are
     * non-null, so every one is sent.
     */
    @GET("auction-vehicles")
    @Headers("isAuthorizable: true")
    suspend fun getMyBidsAuction(
        @Query("page") page: String,
        @Query("type") type: String,
        @Query("saleType") saleType: String,
        @Query("buyerAndBuyNowUserId") buyerId: Long,
    ): Response<PagingResponse<AuctionItem>>

    @GET("auction-vehicles")
    @Headers("isAuthorizable: true")
    suspend fun getUserAuctions(
        @Query("seller") userId: Long,
        @Query("page") page: String,
        @Query("type") type: String,
        @Query("saleType") saleType: String,
    ): Response<PagingResponse<AuctionItem>>

    /**
     * The Long argument fills buyerAndBuyNowUserId and the String argument fills type. There is no
     * page parameter and no saleType.
     */
    @GET("auction-vehicles")
    @Headers("isAuthorizable: true")
    suspend fun getBuyNow(
        @Query("buyerAndBuyNowUserId") type: Long,
        @Query("type") buyerId: String,
    ): Response<PagingResponse<AuctionItem>>

    /**
     * Sent without the isAuthorizable header. currencyCode is SAR unless the caller passes another
     * code, so lot 1042 gives auction-vehicles/search-by-lot/1042?currencyCode=SAR.
     */
    @GET("auction-vehicles/search-by-lot/{lotNumber}")
    suspend fun searchByLotNumber(
        @Path("lotNumber") lotNumber:Int,
        @Query("currencyCode") currencyCode:String = "SAR"
    ): Response<AuctionItem>

    /**
     * Posts to a cancel sub-path named by the auction vehicle id, with no body, and returns the
     * updated AuctionItem.
     */
    @POST("auction-vehicles/buy-now/{auctionVehicleId}/cancel")
    @Headers("isAuthorizable: true")
    suspend fun cancelBuyNowAuction(
        @Path("auctionVehicleId") auctionVehicleId: Long
    ): Response<AuctionItem>

    /**
     * makeOffer, acceptOffer, withdrawOffer, declineOffer, counterOffer and abandonOffer each post
     * an OfferRequest body and return an OfferResponseItem. They differ only in the buyer or
     * seller path segment and the action name.
     */
    @POST("auction-vehicles/sale/buyer/make-offer")
    @Headers("isAuthorizable: true")
    suspend fun makeOffer(
        @Body body: OfferRequest
    ): Response<OfferResponseItem>

    /**
     * Lists the offers for the auction vehicle id given as a query value.
     */
    @GET("auction-vehicles/offers/list")
    @Headers("isAuthorizable: true")
    suspend fun getAuctionOffers(
        @Query("auctionVehicleId") auctionVehicleId: Int,
    ): Response<List<MyOfferItemResponse>>

    /**
     * userOffers=1 is fixed in the URL, so unlike getAuctionOffers this call takes no auction id.
     */
    @GET("auction-vehicles/offers/list?userOffers=1")
    @Headers("isAuthorizable: true")
    suspend fun getMyOffers(): Response<List<MyOfferItemResponse>>

    @POST("auction-vehicles/sale/seller/accept-offer")
    @Headers("isAuthorizable: true")
    suspend fun acceptOffer(
        @Body body: OfferRequest
    ): Response<OfferResponseItem>

    @POST("auction-vehicles/sale/buyer/withdraw-offer")
    @Headers("isAuthorizable: true")
    suspend fun withdrawOffer(
        @Body body: OfferRequest
    ): Response<OfferResponseItem>

    @POST("auction-vehicles/sale/seller/decline-offer")
    @Headers("isAuthorizable: true")
    suspend fun declineOffer(
        @Body body: OfferRequest
    ): Response<OfferResponseItem>

    @POST("auction-vehicles/sale/seller/counter-offer")
    @Headers("isAuthorizable: true")
    suspend fun counterOffer(
        @Body body: OfferRequest
    ): Response<OfferResponseItem>

    @POST("auction-vehicles/sale/buyer/abandon-offer")
    @Headers("isAuthorizable: true")
    suspend fun abandonOffer(
        @Body body: OfferRequest
    ): Response<OfferResponseItem>

    /**
     * Both values travel as query parameters on a POST with no body. The action string is passed
     * through unchanged.
     */
    @POST("auction-vehicles/reserved-not-met/update-state")
    @Headers("isAuthorizable: true")
    suspend fun acceptAuctionBidHistory(
        @Query("auctionVehicleId") auctionVehicleId: String,
        @Query("action") acceptKey: String,
    ): Response<OfferResponseItem>


    /**
     * Posts an AddMakeRequest to the add-other sub-path of vehicle-makes and returns the created
     * make as an AddMakeResponseItem.
     */
    @POST("vehicle-makes/add-other")
    @Headers("isAuthorizable: true")
    suspend fun addOtherMake(
        @Body body: AddMakeRequest
    ): Response<AddMakeResponseItem>

    @GET("inspection-report/inspection-location/cities")
    @Headers("isAuthorizable: true")
    suspend fun getInspectionLocationCities(): Response<List<InspectionCityItem>>

    /**
     * The city id fills the path segment, so this call needs an id of the kind listed by
     * getInspectionLocationCities.
     */
    @GET("inspection-report/inspection-location/{cityId}/list")
    @Headers("isAuthorizable: true")
    suspend fun getInspectionLocations(
        @Path("cityId") cityId: Int
    ): Response<List<InspectionLocationItem>>


    /**
     * A null auctionVehicleSaleOfferId is dropped from the query, so the same endpoint can be
     * called with or without an offer id alongside the required auctionVehicleId.
     */
    @POST("auction-vehicles/preview-buy-now")
    @Headers("isAuthorizable: true")
    suspend fun previewBuyNow(
        @Query("auctionVehicleId") auctionVehicleId: Long,
        @Query("auctionVehicleSaleOfferId") auctionVehicleSaleOfferId: Long?,
        @Body body: PreviewAuctionRequest?
    ): Response<PreviewBuyNowResponse>

    /**
     * Posts a BuyNowLockRequest body to the lock sub-path of buy-now and returns a
     * BuyNowLockResponse.
     */
    @POST("auction-vehicles/buy-now/lock")
    @Headers("isAuthorizable: true")
    suspend fun lockBuyNowAuction(
        @Body buyNowLockRequest: BuyNowLockRequest
    ): Response<BuyNowLockResponse>

    /**
     * Takes a raw string map instead of a request class, so the converter writes whatever keys the
     * caller put into it as the body.
     */
    @POST("auction-vehicles/sale/seller/accept-highest-offer")
    @Headers("isAuthorizable: true")
    suspend fun acceptSaleBidHistory(
        @Body body: HashMap<String, String>?
    ): Response<OfferResponseItem>

    /**
     * upgradePayment and upgradeStore post to sibling paths under auction-vehicles/upgrades.
     * upgradeStore returns a list of UpgradeStoreResponse rather than a single item.
     */
    @POST("auction-vehicles/upgrades/payment")
    @Headers("isAuthorizable: true")
    suspend fun upgradePayment(
        @Body upgradePaymentRequest: UpgradePaymentRequest
    ): Response<UpgradePaymentResponse>

    @POST("auction-vehicles/upgrades/store")
    @Headers("isAuthorizable: true")
    suspend fun upgradeStore(
        @Body upgradeStoreRequest: UpgradeStoreRequest
    ): Response<List<UpgradeStoreResponse>>

    @get:GET("configs")
    val configs: Call<ConfigResponse>

    @GET("configs")
    suspend fun updateConfigs(): Response<ConfigResponse>

    /**
     * Returns the raw ResponseBody with no conversion, so the caller reads the body and closes it.
     */
    @get:GET("subscription-plans")
    val subscriptionPlan: Call<ResponseBody>

    /**
     * All three parameters default to null, so a call with no arguments sends
     * inspection-report/list with no query string.
     */
    @GET("inspection-report/list")
    @Headers("isAuthorizable: true")
    suspend fun getInspectionReports(
        @Query("page") page: String?=null,
        @Query("sortBy") sort: String?=null,
        @Query("sortOrder") order: String?=null
    ): Response<PagingResponse<AdvancedInspectionReportResponse>>

    /**
     * Posts a BuyInspectionReportRequest and gets a price breakdown for the report back.
     */
    @POST("inspection-report/store")
    @Headers("isAuthorizable: true")
    suspend fun buyInspectionReport(
        @Body body: BuyInspectionReportRequest
    ): Response<InspectionReportPriceBreakdownResponse>

    /**
     * The IBAN is URL-encoded into a single path segment before validate-iban sends it.
     */
    @GET("bank-details/validate-iban/{iban}")
    @Headers("isAuthorizable: true")
    suspend fun validateIban(@Path("iban") iban: String):Response<ValidateIbanResponse>
}

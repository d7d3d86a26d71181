/*
 * Declares the suspend contract for auction data: carousels and listings, single auctions, auction
 * creation with media and report uploads, bidding, buy-now, finalization with price previews,
 * offers, and lookup lists such as bank, states, cities and inspection locations. Every method
 * suspends, so each must be called from a coroutine or another suspend function. Every method but
 * getSubscriptionPlan carries @Throws(IOException::class), which puts the checked exception into
 * the JVM signature so Java callers must handle it, while Kotlin callers are not forced to catch
 * it.
 */
package com.dalrolio.eauction.domain.repositories

import com.dalrolio.eauction.domain.entities.AddMakeResponse
import com.dalrolio.eauction.domain.entities.AdvancedInspectionReportResult
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionDeposit
import com.dalrolio.eauction.domain.entities.AuctionTimeRemaining
import com.dalrolio.eauction.domain.entities.Bank
import com.dalrolio.eauction.domain.entities.BidAuctionResult
import com.dalrolio.eauction.domain.entities.BuyNowFeeAuctionData
import com.dalrolio.eauction.domain.entities.BuyNowLockVehicleAuction
import com.dalrolio.eauction.domain.entities.Carousel
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.CityEntity
import com.dalrolio.eauction.domain.entities.CountryEntity
import com.dalrolio.eauction.domain.entities.CreateAuctionRequest
import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.domain.entities.DeliveryMethod
import com.dalrolio.eauction.domain.entities.Deposit
import com.dalrolio.eauction.domain.entities.FinalizeAuctionData
import com.dalrolio.eauction.domain.entities.FinalizeAuctionRequest
import com.dalrolio.eauction.domain.entities.FinalizeBuyNowAuctionRequest
import com.dalrolio.eauction.domain.entities.HighestBid
import com.dalrolio.eauction.domain.entities.InitAuctionItem
import com.dalrolio.eauction.domain.entities.InspectionCity
import com.dalrolio.eauction.domain.entities.InspectionLocation
import com.dalrolio.eauction.domain.entities.InspectionReportPriceBreakdown
import com.dalrolio.eauction.domain.entities.Media
import com.dalrolio.eauction.domain.entities.MyOffer
import com.dalrolio.eauction.domain.entities.OfferResponse
import com.dalrolio.eauction.domain.entities.PreviewAuctionRequest
import com.dalrolio.eauction.domain.entities.PreviewPriceBreakDown
import com.dalrolio.eauction.domain.entities.PriceBreakDown
import com.dalrolio.eauction.domain.entities.SearchResult
import com.dalrolio.eauction.domain.entities.StateEntity
import com.dalrolio.eauction.domain.entities.UpgradePayment
import com.dalrolio.eauction.domain.entities.UpgradeStore

import java.io.IOException

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface AuctionRepository {
    /**
     * Constants on the companion are read as AuctionRepository.KEY_STORAGE_C2C_DRAFT and so on
     * without an instance; the draft key's value ends in _new, so use the constant instead of
     * retyping a string built from its name.
     */
    companion object {
        const val KEY_STORAGE_C2C_DRAFT = "key_storage_c2c_draft_new"
        const val KEY_STORAGE_C2C_IMAGES_DRAFT = "key_storage_c2c_images_draft"
    }

    @Throws(IOException::class)
    suspend fun getAuctionsList(catId: Int, saleType: String): List<Carousel>

    /**
     * getAuction needs a deviceId string beside the numeric id, while getAuctionTimeRemaining and
     * getHighestBidDetail take the Long id alone.
     */
    @Throws(IOException::class)
    suspend fun getAuction(auctionId: Long, deviceId: String): Auction

    @Throws(IOException::class)
    suspend fun addOtherMake(name: String): AddMakeResponse

    @Throws(IOException::class)
    suspend fun getAuctionTimeRemaining(auctionId: Long): AuctionTimeRemaining

    @Throws(IOException::class)
    suspend fun depositAmount(): AuctionDeposit

    @Throws(IOException::class)
    suspend fun getUserDeposit(): Deposit

    /**
     * page is a String, not an Int, so callers turn page numbers into text; getMyBidAuctions has
     * the same shape and getInspectionReports also accepts a null page.
     */
    @Throws(IOException::class)
    suspend fun getUserAuctions(
        userId: Long,
        type: String,
        saleType: String,
        page: String
    ): SearchResult

    @Throws(IOException::class)
    suspend fun getPriceBreakDown(request: CreateAuctionRequest): PriceBreakDown

    @Throws(IOException::class)
    suspend fun getMyBidAuctions(
        userId: Long,
        type: String,
        saleType: String,
        page: String
    ): BidAuctionResult

    @Throws(IOException::class)
    suspend fun getBuyNow(userId: Long, type: String): BidAuctionResult

    @Throws(IOException::class)
    suspend fun getHighestBidDetail(auctionId: Long): HighestBid

    /**
     * createAuction takes the auction id as a String, as do addAuctionMediaItem and
     * uploadInspectionReport, while getAuction takes a Long, so ids are converted when passed
     * between them.
     */
    @Throws(IOException::class)
    suspend fun createAuction(auctionId: String, request: CreateAuctionRequest): Auction

    /**
     * The finalize variant adds an auctionId to the same latitude and longitude pair; both return
     * a list of DeliveryMethod.
     */
    @Throws(IOException::class)
    suspend fun getDeliveryMethods(latitude: Double, longitude: Double): List<DeliveryMethod>

    @Throws(IOException::class)
    suspend fun getDeliveryMethodsForFinalizeAuction(
        latitude: Double,
        longitude: Double,
        auctionId: Long
    ): List<DeliveryMethod>

    @Throws(IOException::class)
    suspend fun upgradePayment(auctionVehicleId: Long): UpgradePayment

    @Throws(IOException::class)
    suspend fun upgradeStore(auctionVehicleId: Long, upgrades: String): List<UpgradeStore>

    @Throws(IOException::class)
    suspend fun initAuction(): InitAuctionItem

    /**
     * Both upload parts are OkHttp types: photoType is a RequestBody and mediaPhoto a
     * MultipartBody.Part, which callers build, for example with MultipartBody.Part.createFormData,
     * before calling; uploadInspectionReport takes the same pair of types.
     */
    @Throws(IOException::class)
    suspend fun addAuctionMediaItem(
        auctionId: String,
        photoType: RequestBody,
        mediaPhoto: MultipartBody.Part
    ): Media

    @Throws(IOException::class)
    suspend fun removeAuctionMediaItem(mediaId: String): Media

    /**
     * reorderList must be a concrete ArrayList of HashMap, so a List or Map built with listOf or
     * mapOf has to be copied into those types first.
     */
    @Throws(IOException::class)
    suspend fun reorderMedia(
        vehicleId: String,
        reorderList: ArrayList<HashMap<String, String>>
    ): Media

    /**
     * Validity comes back as a Boolean, apart from the declared IOException, so callers handle
     * both outcomes.
     */
    @Throws(IOException::class)
    suspend fun validateIban(iban: String): Boolean

    @Throws(IOException::class)
    suspend fun getState(input: String): List<StateEntity>

    @Throws(IOException::class)
    suspend fun getCategoryTypes(): List<Category>

    @Throws(IOException::class)
    suspend fun getCountry(): List<CountryEntity>

    @Throws(IOException::class)
    suspend fun getCity(input: String): List<CityEntity>

    @Throws(IOException::class)
    suspend fun getInspectionLocationCities(): List<InspectionCity>

    @Throws(IOException::class)
    suspend fun getInspectionLocations(cityId: Int): List<InspectionLocation>

    @Throws(IOException::class)
    suspend fun buyNowFeesAuction(request: FinalizeBuyNowAuctionRequest): BuyNowFeeAuctionData

    @Throws(IOException::class)
    suspend fun cancelBuyNowAuction(auctionVehicleId: Long): Auction

    @Throws(IOException::class)
    suspend fun lockBuyNowAuction(auctionVehicleId: Long): BuyNowLockVehicleAuction

    /**
     * currencyViewEnitity is nullable, so a lot can be looked up by lotNumber without a currency.
     */
    @Throws(IOException::class)
    suspend fun searchByLotNumber(
        lotNumber: Int,
        currencyViewEnitity: CurrencyViewEnitity?
    ): Auction

    /**
     * type is nullable here and in previewFinalizeAuction; the preview returns a
     * PreviewPriceBreakDown, while this call returns FinalizeAuctionData.
     */
    @Throws(IOException::class)
    suspend fun finalizeAuction(
        auctionId: Long,
        type: String?,
        request: FinalizeAuctionRequest
    ): FinalizeAuctionData

    /**
     * The Bank argument has the type getBankDetail returns, so that value can be passed straight
     * in.
     */
    @Throws(IOException::class)
    suspend fun finalizeBuyNowAuction(
        request: FinalizeBuyNowAuctionRequest,
        bank: Bank
    ): FinalizeAuctionData

    @Throws(IOException::class)
    suspend fun previewFinalizeAuction(
        auctionVehicleId: Long,
        type: String?,
        finalizeAuctionRequest: PreviewAuctionRequest
    ): PreviewPriceBreakDown

    /**
     * auctionVehicleSaleOfferId is a nullable Long here, while the offer methods below take that
     * id as an Int, so values are converted between them.
     */
    @Throws(IOException::class)
    suspend fun previewBuyNow(
        auctionVehicleId: Long,
        auctionVehicleSaleOfferId: Long?,
        finalizeAuctionRequest: PreviewAuctionRequest
    ): PreviewPriceBreakDown

    @Throws(IOException::class)
    suspend fun getBankDetail(): Bank

    suspend fun getSubscriptionPlan(): ResponseBody

    @Throws(IOException::class)
    suspend fun getHomeFeed(saleType: String): List<Carousel>

    @Throws(IOException::class)
    suspend fun getInspectionReports(page: String?): AdvancedInspectionReportResult

    @Throws(IOException::class)
    suspend fun uploadInspectionReport(
        auctionId: String,
        type: RequestBody,
        report: MultipartBody.Part
    ): Auction

    @Throws(IOException::class)
    suspend fun buyInspectionReport(auctionId: Long): InspectionReportPriceBreakdown

    /**
     * makeBid sends both the price and a maximum amount as Doubles and gets back only a Boolean,
     * with no updated bid data.
     */
    @Throws(IOException::class)
    suspend fun makeBid(auctionVehicleId: Long, auctionedPrice: Double, maxBidAmount: Double) :Boolean

    /**
     * Unlike makeBid, makeAutoBid takes no current price but needs the userId.
     */
    @Throws(IOException::class)
    suspend fun makeAutoBid(auctionVehicleId: Long, maxBidAmount: Double, userId:Long):Boolean

    @Throws(IOException::class)
    suspend fun getMyOffers(): List<MyOffer>

    @Throws(IOException::class)
    suspend fun getAuctionOffers(auctionId: String): List<MyOffer>

    /**
     * makeOffer and counterOffer pass the currency as a separate code string, so the amount alone
     * does not say which currency it is in.
     */
    @Throws(IOException::class)
    suspend fun makeOffer(auctionVehicleId: Int, amount: Double, currencyCode: String): OfferResponse

    @Throws(IOException::class)
    suspend fun withdrawOffer(auctionVehicleSaleOfferId: Int): OfferResponse

    /**
     * accept is a String rather than a Boolean, so the caller passes its text form.
     */
    @Throws(IOException::class)
    suspend fun acceptAuctionBidFromHistory(auctionVehicleId: String, accept: String): OfferResponse

    /**
     * The parameter auctionVehicleId is a HashMap<String, String> here, not a single id, and the
     * caller fills it.
     */
    @Throws(IOException::class)
    suspend fun acceptSaleBidFromHistory(auctionVehicleId: HashMap<String, String>): OfferResponse

    @Throws(IOException::class)
    suspend fun counterOffer(auctionVehicleSaleOfferId: Int, counterOfferAmount: Double, currencyCode: String): OfferResponse

    @Throws(IOException::class)
    suspend fun acceptOffer(auctionVehicleSaleOfferId: Int): OfferResponse

    @Throws(IOException::class)
    suspend fun declineOffer(auctionVehicleSaleOfferId: Int): OfferResponse

    @Throws(IOException::class)
    suspend fun abandonOffer(auctionVehicleSaleOfferId: Int): OfferResponse
}

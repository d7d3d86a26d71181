/*
 * Implements the auction repository on top of the AuctionApi and UserApi network interfaces, plus
 * ProfileRepository for bank details. Most methods send one request, map a successful body into a
 * domain entity, and throw RepositoryException on any other response. The exception always carries
 * the HTTP status code and the raw error body, but its message comes from one of three sources
 * depending on the method: the HTTP status message, the `message` field of the body parsed as
 * ErrorsItem (falling back to the status message), or `getErrorMessage()` applied to the body
 * text. finalizeBuyNowAuction is the one method whose steps must run in a set order: it calls
 * buyNowFeesAuction before the finalize request and builds its prices from the fee response. The
 * class keeps no mutable state, so apart from that sequence callers may invoke methods in any
 * order.
 */
package com.dalrolio.eauction.data.repositories

import android.util.Log

import com.google.gson.Gson
import com.dalrolio.eauction.data.network.api.AuctionApi
import com.dalrolio.eauction.data.network.api.UserApi
import com.dalrolio.eauction.data.network.request.AddMakeRequest
import com.dalrolio.eauction.data.network.request.AutoBidRequest
import com.dalrolio.eauction.data.network.request.BuyInspectionReportRequest
import com.dalrolio.eauction.data.network.request.BuyNowLockRequest
import com.dalrolio.eauction.data.network.request.OfferRequest
import com.dalrolio.eauction.data.network.request.Reorder
import com.dalrolio.eauction.data.network.request.ReorderRequest
import com.dalrolio.eauction.data.network.request.UpgradePaymentRequest
import com.dalrolio.eauction.data.network.request.UpgradeStoreRequest
import com.dalrolio.eauction.data.network.response.AuctionTimeRemainingItem
import com.dalrolio.eauction.data.network.response.DepositAmountItem
import com.dalrolio.eauction.data.network.response.ErrorsItem
import com.dalrolio.eauction.data.network.util.getErrorMessage
import com.dalrolio.eauction.domain.entities.AddMakeResponse
import com.dalrolio.eauction.domain.entities.AdvancedInspectionReportResult
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionDeposit
import com.dalrolio.eauction.domain.entities.AuctionTimeRemaining
import com.dalrolio.eauction.domain.entities.Bank
import com.dalrolio.eauction.domain.entities.BidAuction
import com.dalrolio.eauction.domain.entities.BidAuctionResult
import com.dalrolio.eauction.domain.entities.BuyNowFeeAuctionData
import com.dalrolio.eauction.domain.entities.BuyNowLockVehicleAuction
import com.dalrolio.eauction.domain.entities.BuyerPrices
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
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.ProfileRepository
import com.dalrolio.eauction.domain.repositories.RepositoryException

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Collaborators are constructor-injected. `api` serves the auction, offer, inspection and upgrade
 * endpoints, `userApi` serves the profile and deposit endpoints, and `profileRepository` supplies
 * bank details to getBankDetail. None of them is reassigned after construction.
 */
class AuctionRepositoryImpl @Inject constructor(
    private val api: AuctionApi, private val userApi: UserApi,
    private val profileRepository: ProfileRepository
) : AuctionRepository {

    override suspend fun getHomeFeed(saleType: String): List<Carousel> {

        // The currency code is fixed to "SAR" here, so feed prices are requested in that currency
        // whatever the caller's own currency setting is.
        val response = api.getHomeFeed(saleType = saleType, currencyCode = "SAR")

        // On success the body is asserted non-null with `!!` before conversion, so an empty
        // successful body fails before any mapping takes place.
        if (response.isSuccessful) {
            return response.body()!!.toCarouselViewEntity()
        } else {
            // This is the plain failure shape that many methods in the class share. It holds the
            // status code, the error body read once as text (null when the response has none), and
            // `response.message()`, which is the HTTP status line text rather than any
            // server-provided message.
            throw RepositoryException(
                response.code(), response.errorBody()?.string(),
                response.message()
            )
        }
    }


    /**
     * Works like getHomeFeed but narrows the carousels to one category id, again with prices in
     * the fixed "SAR" currency.
     */
    override suspend fun getAuctionsList(catId: Int, saleType: String): List<Carousel> {
        val response =
            api.getAuctionsList(catId = catId, currencyCode = "SAR", saleType = saleType)

        if (response.isSuccessful) {
            return response.body()!!.toCarouselViewEntity()
        } else {
            throw RepositoryException(
                response.code(), response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Returns every category type the server offers, mapped to Category view entities.
     */
    override suspend fun getCategoryTypes(): List<Category> {

        val response = api.getCategoryTypes()

        if (response.isSuccessful) {
            return response.body()!!.toCategoryViewEntity()
        } else {
            throw RepositoryException(
                response.code(), response
                    .errorBody()
                    ?.string(),
                response.message()
            )
        }
    }


    /**
     * The device id is forwarded with the auction id, so the server receives both identifiers on
     * each auction fetch.
     */
    override suspend fun getAuction(auctionId: Long, deviceId: String): Auction {

        val response = api.getAuction(auctionId = auctionId, deviceId);
        if (response.isSuccessful)
            return response.body()!!.toAuction()
        else
            throw RepositoryException(
                response.code(), response
                    .errorBody()
                    ?.string(),
                response.message()
            )
    }

    /**
     * If the successful body has a null `data` list, the method returns an empty list instead of
     * throwing. An empty result can therefore mean either no countries or an omitted field.
     */
    override suspend fun getCountry(): List<CountryEntity> {
        val response = api.getCountries();
        if (response.isSuccessful) return response.body()!!.data?.map { it.toCountry() }
            ?: emptyList() else throw RepositoryException(
            response.code(), response.errorBody()
                ?.string(),
            response.message()
        )
    }

    /**
     * `input` is passed straight to the state endpoint without validation. A null `data` list in a
     * successful body becomes an empty list, the same rule getCountry follows.
     */
    override suspend fun getState(input: String): List<StateEntity> {
        val response = api.getState(input);
        if (response.isSuccessful) return response.body()!!.data?.map { it.toState() }
            ?: emptyList() else throw RepositoryException(
            response.code(), response.errorBody()
                ?.string(),
            response.message()
        )
    }

    /**
     * Mirrors getState for cities: the input goes through unchanged and a missing `data` list
     * yields an empty list.
     */
    override suspend fun getCity(input: String): List<CityEntity> {
        val response = api.getCity(input);
        if (response.isSuccessful) return response.body()!!.data?.map { it.toCity() }
            ?: emptyList() else throw RepositoryException(
            response.code(), response.errorBody()
                ?.string(),
            response.message()
        )
    }

    /**
     * Sends one bid, and switches auto-bidding on through the same call when `maxBidAmount` is
     * positive. It returns true on success and throws otherwise; it never returns false.
     */
    override suspend fun makeBid(
        auctionVehicleId: Long,
        auctionedPrice: Double,
        maxBidAmount: Double
    ): Boolean {
        // The ceiling is sent only when positive. For example, makeBid(10, 5000.0, 8000.0) sends
        // (10, 5000.0, 8000.0, 1), while makeBid(10, 5000.0, 0.0) sends (10, 5000.0, null, 0). A
        // negative ceiling is handled exactly like 0.0.
        val maxBid: Double?
        if (maxBidAmount > 0.0) {
            maxBid = maxBidAmount
        } else {
            maxBid = null
        }
        // The last argument is the auto-bid flag, and it is derived from the same `> 0.0` test as
        // `maxBid`, so the flag and the ceiling always agree.
        val response = api.makeBid(auctionVehicleId, auctionedPrice, maxBid, if (maxBidAmount > 0.0) 1 else 0)
        if (response.isSuccessful) return true else {
            // The error body is read into a string once and then reused for both parsing and the
            // exception. This matters because an OkHttp ResponseBody can be consumed only a single
            // time.
            val errorBody = response.errorBody()?.string()
            // The body is parsed as ErrorsItem to take the server's own message. Any Throwable
            // falls back to the HTTP status message, such as malformed JSON, or a null body where
            // Gson returns null and reading `.message` throws.
            val message = try {
                Gson().fromJson(errorBody, ErrorsItem::class.java).message
            } catch (e: Throwable) {
                response.message()
            }
            throw RepositoryException(
                response.code(), errorBody,
                message!!
            )
        }
    }

    /**
     * Places an auto-bid in its own request. The vehicle id, ceiling and user id are sent together
     * in an AutoBidRequest body. It returns true on success and uses the same ErrorsItem message
     * parsing on failure.
     */
    override suspend fun makeAutoBid(
        auctionVehicleId: Long,
        maxBidAmount: Double,
        userId: Long,
    ): Boolean {
        val response = api.makeAutoBid(
            AutoBidRequest(auctionVehicleId = auctionVehicleId, maxBidAmount = maxBidAmount,userId = userId)
        )
        if (response.isSuccessful) return true else {
            val errorBody = response.errorBody()?.string()
            val message = try {
                Gson().fromJson(errorBody, ErrorsItem::class.java).message
            } catch (e: Throwable) {
                response.message()
            }
            throw RepositoryException(
                response.code(), errorBody,
                message!!
            )
        }
    }

    /**
     * Builds one page of the user's bid list. `itemCount` is 0 when the meta block is missing,
     * `next` is the next-page link or null, and each entry pairs the auction with the user's
     * highest bid amount, or 0.0 when there is none.
     */
    override suspend fun getMyBidAuctions( userId:Long,
        type: String,
        saleType: String,
        page: String,
    ): BidAuctionResult {
        // The API argument order (page, type, saleType, userId) differs from this method's own
        // parameter order. Because the call is positional, keep the order as written when editing.
        val response = api.getMyBidsAuction(page, type, saleType, userId)
        if (response.isSuccessful) {
            // The body is re-read through `body()` for each field. Only `data` is asserted
            // non-null, so a missing list fails while missing meta or links fall back to their
            // defaults.
            return BidAuctionResult(
                itemCount = response.body()!!.meta?.total ?: 0,
                next = response.body()!!.links?.next,
                auctions = response.body()!!.data!!.map { it ->
                    BidAuction(
                        bid = it.userHighestBidPrice?.amount ?: 0.0,
                        auction = it.toAuction(),
                    )
                })
        } else {
            throw RepositoryException(
                response.code(), response
                    .errorBody()
                    ?.string(),
                response.message()
            )
        }
    }

    /**
     * Returns one page of another user's auctions as a SearchResult, with the total count (0 if
     * absent), the next-page link and the converted auction list.
     */
    override suspend fun getUserAuctions(
        userId: Long,
        type: String,
        saleType: String,
        page: String
    ): SearchResult {
        // Arguments are positional as (userId, page, type, saleType), which differs from the order
        // of the method's parameters.
        val response = api.getUserAuctions(userId, page, type, saleType)
        if (response.isSuccessful) {
            return SearchResult(
                itemCount = response.body()!!.meta?.total ?: 0,
                next = response.body()?.links?.next,
                response.body()?.data!!.toViewEntity()
            )
        } else {
            // From this point on, many failure paths build the message with `getErrorMessage()` on
            // the raw error body text rather than using the HTTP status message.
            val errorBody = response.errorBody()?.string()
            throw RepositoryException(
                response.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    /**
     * Submits the auction form data for an existing auction id and returns the auction as the
     * server saved it, converted to the domain model.
     */
    override suspend fun createAuction(
        auctionId: String,
        request: CreateAuctionRequest
    ): Auction {
        val response = api.createAuction(auctionId, request)
        if (response.isSuccessful) return response.body()!!.toAuction() else {
            val errorBody = response.errorBody()?.string()
            throw RepositoryException(
                response.code(),
                errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    /**
     * Asks the server to start a new auction draft. Unlike most methods here, the body is returned
     * as-is with no conversion step.
     */
    override suspend fun initAuction(): InitAuctionItem {
        val response = api.initAuction()
        if (response.isSuccessful) return response.body()!! else {
            val errorBody = response.errorBody()?.string()
            throw RepositoryException(
                response.code(),
                errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    /**
     * Uploads one media file as a multipart request. `photoType` travels as a separate part, and
     * the returned Media reflects the server's record of the upload.
     */
    override suspend fun addAuctionMediaItem(
        auctionId: String,
        photoType: RequestBody,
        mediaPhoto: MultipartBody.Part
    ): Media {
        val response = api.addAuctionImage(auctionId, photoType, mediaPhoto)
        if (response.isSuccessful) {
            return response.body()!!.toMedia()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Uploads an inspection report file for the auction, tagged by `type`, and returns the
     * refreshed auction rather than just the file record.
     */
    override suspend fun uploadInspectionReport(
        auctionId: String,
        type: RequestBody,
        report: MultipartBody.Part
    ): Auction {
        val response = api.uploadInspectionReport(auctionId, type, report)
        if (response.isSuccessful) {
            return response.body()!!.toAuction()
        } else throw RepositoryException(
            response.code(),
            response.errorBody()?.string(),
            response.message()
        )
    }

    /**
     * Deletes a single media item by its id and returns the Media entity built from the server's
     * reply.
     */
    override suspend fun removeAuctionMediaItem(mediaId: String): Media {
        val response = api.removeAuctionImage(mediaId)
        if (response.isSuccessful) {
            return response.body()!!.toMedia()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Converts string maps into typed Reorder entries before sending them. Each map must hold "Id"
     * and "Position" keys with integer text. A missing key throws at `!!`, and non-numeric text
     * throws NumberFormatException; either happens before any request is sent.
     */
    override suspend fun reorderMedia(
        vehicleId: String,
        reorder: ArrayList<java.util.HashMap<String, String>>
    ): Media {
        val reorderList = ArrayList<Reorder>()
        for (requests in reorder) {
            val re = Reorder()
            // For example, {"Id" to "12", "Position" to "0"} becomes Reorder(id = 12, position =
            // 0). Keys are case-sensitive, so "id" would not match.
            re.id = requests["Id"]!!.toInt()
            re.position = requests["Position"]!!.toInt()
            reorderList.add(re)
        }
        // The whole list goes out in one ReorderRequest, so every new position reaches the server
        // in a single call.
        val body = ReorderRequest().apply {
            this.reorder = reorderList
        }
        val response = api.reorderMedia(vehicleId, body)
        if (response.isSuccessful) {
            return response.body()!!.toMedia()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Both the body and the result of `toPriceBreakDownItem()` are asserted non-null. A successful
     * reply that cannot be mapped therefore fails here instead of returning a partial breakdown.
     */
    override suspend fun getPriceBreakDown(request: CreateAuctionRequest): PriceBreakDown {
        val response = api.getPriceBreakDown(request)
        if (response.isSuccessful)
            return response.body()!!.toPriceBreakDownItem()!!
        else {
            val errorBody = response.errorBody()?.string()
            throw RepositoryException(
                response.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    /**
     * Makes no request of its own. It loads the profile through ProfileRepository and copies its
     * bank details. If those details are absent, the result is a Bank with empty strings and id 0
     * rather than null.
     */
    override suspend fun getBankDetail(): Bank {
        val bankDetail = profileRepository.getProfile()
        val beneficiaryName = bankDetail.bankDetails?.beneficiaryName ?: ""
        val name = bankDetail.bankDetails?.name ?: ""
        val id = bankDetail.bankDetails?.id ?: 0
        val iban = bankDetail.bankDetails?.iban ?:  ""
        return Bank(beneficiaryName = beneficiaryName, name = name, id = id, iban = iban)
    }

    override suspend fun validateIban(iban: String): Boolean {
        Log.i("tester","tester Iban received")
        // An empty IBAN returns true at once, with no request sent.
        if(iban == "") return true
        val response = api.validateIban(iban)
        // A successful reply with no `valid` field counts as invalid, so only an explicit true
        // from the server passes.
        if (response.isSuccessful) return response.body()!!.valid ?: false else {
            val errorBody = response.errorBody()?.string()
            throw RepositoryException(
                response.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    /**
     * Builds the deposit from the user profile endpoint rather than an auction endpoint. A missing
     * deposit gives a balance of 0.0 and an empty currency code.
     */
    override suspend fun getUserDeposit(): Deposit {
        val response = userApi.getProfile()
        if (response.isSuccessful) {
            val user = response.body()!!
            // `maximumBidAmount` is always 0.0 in this result because the profile reply provides
            // no value for it.
            return Deposit(
                currentBalance = user.deposit?.amount ?: 0.0,
                maximumBidAmount = 0.0,
                currency = user.deposit?.currency?.code ?: ""
            )
        } else
            throw RepositoryException(
                response.code(), response.errorBody()?.string(),
                response.message()
            )
    }

    /**
     * Finalizes a won auction and maps the buyer section of the reply into FinalizeAuctionData.
     * Every missing amount becomes 0.0 and a missing currency becomes an empty string.
     */
    override suspend fun finalizeAuction(
        auctionId: Long,
        type: String?, request: FinalizeAuctionRequest
    ): FinalizeAuctionData {

        val response = api.finalizeAuction(auctionId, type, request)
        if (response.isSuccessful) {
            // The buyer's favourite bank is converted and asserted non-null, so this path needs
            // the server to return a favourite bank.
            val order = response.body()!!
            // Field names cross over here: `initialPrice` takes `originalBidPrice`, `vehiclePrice`
            // takes the server's `initialPrice`, and `commissionWithVat` reads `buyer.vat` rather
            // than `prices.vat`. The currency comes from the delivery fee's currency.
            return FinalizeAuctionData(
                bank = order.buyer?.favouriteBank.toBank()!!,
                currency = order.buyer?.prices?.deliveryFee?.currency?.code ?: "",
                prices = BuyerPrices(
                    delivery = order.buyer?.prices?.deliveryFee?.amount ?: 0.0,
                    total = order.buyer?.prices?.total?.amount ?: 0.0,
                    initialPrice = order.buyer?.prices?.originalBidPrice?.amount ?: 0.0,
                    vehiclePrice = order.buyer?.prices?.initialPrice?.amount ?: 0.0,
                    deposit = order.buyer?.prices?.deposit?.amount ?: 0.0,
                    commission = order.buyer?.prices?.commission?.amount ?: 0.0,
                    vat = order.buyer?.prices?.vat?.amount ?: 0.0,
                    commissionWithVat = order.buyer?.vat?.amount ?: 0.0,
                ),
                vehicleLabel = order.buyer?.vehicleLabel.toVehicleLabel(),
                virtualIban = order.user?.virtualIban ?: "Missing VIBAN in AuctionRepo2"

            )
        } else {
            throw RepositoryException(
                response.code(),
                response
                    .errorBody()
                    ?.string(),
                response.message()
            )
        }
    }


    /**
     * The coordinates are joined as "latitude,longitude" using Double's default text form, so
     * 24.7136 and 46.6753 become "24.7136,46.6753". Each rate in the reply is mapped to a
     * DeliveryMethod.
     */
    override suspend fun getDeliveryMethods(latitude: Double, longitude: Double): List<DeliveryMethod> {
        val originCoords = "$latitude,$longitude"
        val response = api.getDeliveryRates(originCoords)
        if (response.isSuccessful) {
            return response.body()!!.map {
                it.toDeliveryMethod()
            }
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Works like getDeliveryMethods but asks for rates tied to the auction being finalized, using
     * the same coordinate text format.
     */
    override suspend fun getDeliveryMethodsForFinalizeAuction(
        latitude: Double,
        longitude: Double,
        auctionId: Long
    ): List<DeliveryMethod> {
        val originCoords = "$latitude,$longitude"
        val response = api.getDeliveryRatesForFinalizeAuction(auctionId, originCoords)
        if (response.isSuccessful) {
            return response.body()!!.map {
                it.toDeliveryMethod()
            }
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Requests a buy-now lock on the vehicle. A reply with `valid` true is copied field by field
     * into the result.
     */
    override suspend fun lockBuyNowAuction(auctionVehicleId: Long): BuyNowLockVehicleAuction {
        val response = api.lockBuyNowAuction(
            BuyNowLockRequest(auctionVehicleId = auctionVehicleId)
        )
        if (response.isSuccessful) {
            val responseBody = response.body()!!
            if (responseBody.valid) {
                return BuyNowLockVehicleAuction(
                    responseBody.auctionVehicleStatus,
                    responseBody.auctionVehicleIsLocked,
                    responseBody.auctionVehicleLockedAt,
                    responseBody.auctionVehicleLockTimeDuration,
                    responseBody.valid
                )
            } else {
                return BuyNowLockVehicleAuction(
                    "",
                    false,
                    Date(),
                    0,
                    responseBody.valid
                )
            }
        } else {
            // A failed HTTP response, as opposed to a successful one with `valid = false`, goes
            // through the same ErrorsItem message parsing as makeBid.
            val errorBody = response.errorBody()?.string()
            val message = try {
                Gson().fromJson(errorBody, ErrorsItem::class.java).message
            } catch (e: Throwable) {
                response.message()
            }
            throw RepositoryException(
                response.code(),
                errorBody,
                message!!
            )
        }
    }

    /**
     * Releases the buy-now hold on the vehicle and returns the auction converted from the server's
     * reply.
     */
    override suspend fun cancelBuyNowAuction(auctionVehicleId: Long): Auction {
        val response = api.cancelBuyNowAuction(auctionVehicleId)
        if (response.isSuccessful) {
            val responseBody = response.body()
            return responseBody!!.toAuction()
        } else throw RepositoryException(
            response.code(),
            response
                .errorBody()
                ?.string(), response.message()
        )
    }

    /**
     * Order matters in this method. The fees are fetched first, then the finalize request is sent
     * with the same request object. If the fee call throws, the finalize request is never sent.
     * All prices come from the fee reply rather than the finalize reply.
     */
    override suspend fun finalizeBuyNowAuction(
        request: FinalizeBuyNowAuctionRequest,
        bank: Bank
    ): FinalizeAuctionData {
        //first calculate buyNow fees
        var buyerFavBank = bank
        val buyNowFeeData = buyNowFeesAuction(request = request)

        val response = api.finalizeBuyNowAuction(request)

        if (response.isSuccessful) {
            val data = response.body()!!
            // A favourite bank in the finalize reply replaces the bank the caller supplied.
            // Otherwise the caller's bank is kept, so the result always has a bank.
            if (data.buyer?.favouriteBank != null) {
                buyerFavBank = data.buyer?.favouriteBank.toBank()!!
            }
            // Any null fee amount becomes 0.0 here, while the vehicle label and virtual IBAN come
            // from the finalize reply.
            return FinalizeAuctionData(
                bank = buyerFavBank,
                currency = buyNowFeeData.currency ?: "",
                prices = BuyerPrices(
                    delivery = buyNowFeeData.deliveryFee ?: 0.0,
                    total = buyNowFeeData.total ?: 0.0,
                    initialPrice = buyNowFeeData.price ?: 0.0,
                    vehiclePrice = buyNowFeeData.vehiclePrice ?: 0.0,
                    deposit = buyNowFeeData.deposit ?: 0.0,
                    commission = buyNowFeeData.commission ?: 0.0,
                    vat = buyNowFeeData.vat ?: 0.0,
                    commissionWithVat = buyNowFeeData.vat ?: 0.0,
                ),
                vehicleLabel = data.vehicleLabel.toVehicleLabel(),
                virtualIban = data.user?.virtualIban ?: "Missing VIBAN in AuctionRepo2"

            )
        } else {
            throw RepositoryException(
                response.code(),
                response
                    .errorBody()
                    ?.string(),
                response.message()
            )
        }
    }

    /**
     * Maps the fee preview. `prices`, `originalVehiclePrice` and the total's currency are all
     * asserted non-null, so each of them, including `total` itself, must be present. The other
     * amounts stay nullable and are passed through as null.
     */
    override suspend fun buyNowFeesAuction(request: FinalizeBuyNowAuctionRequest): BuyNowFeeAuctionData {
        val response = api.buyNowFeesAuction(request)

        if (response.isSuccessful) {
            val data = response.body()!!
            val buyNowFeeData = BuyNowFeeAuctionData(
                price = data.prices!!.originalVehiclePrice!!.amount,
                vehiclePrice = data.prices.vehiclePrice?.amount,
                vat = data.prices.vat?.amount,
                deliveryFee = data.prices.deliveryFee?.amount,
                commission = data.prices.commission?.amount,
                total = data.prices.total?.amount,
                currency = data.prices.total?.currency!!.code,
                deposit = data.prices.deposit?.amount,
            )
            return buyNowFeeData
        } else {
            throw RepositoryException(
                response.code(),
                response
                    .errorBody()
                    ?.string(),
                response.message()
            )
        }
    }

    /**
     * Reads the required deposit through the user API and converts it with DepositAmountItem's
     * companion mapper.
     */
    override suspend fun depositAmount(): AuctionDeposit {
        val response = userApi.depositAmount()
        if (response.isSuccessful) {
            return DepositAmountItem.toViewEntity(response.body()!!.depositAmount)
        } else throw RepositoryException(
            response.code(),
            response.errorBody()
                ?.string(), response.message()
        )
    }

    /**
     * Fetches the remaining time for one auction and converts it with AuctionTimeRemainingItem's
     * companion mapper.
     */
    override suspend fun getAuctionTimeRemaining(auctionId: Long): AuctionTimeRemaining {
        val response = api.getAuctionTimeRemaining(auctionId)
        if (response.isSuccessful) {
            return AuctionTimeRemainingItem.toViewEntity(response.body()!!)
        } else throw RepositoryException(
            response.code(),
            response.errorBody()
                ?.string(), response.message()
        )
    }

    override suspend fun searchByLotNumber(
        lotNumber: Int,
        currencyViewEnitity: CurrencyViewEnitity?
    ): Auction {
        // With a null currency, the single-argument overload is called. Otherwise the currency
        // code goes along so the returned prices are in that currency.
        val response = if (currencyViewEnitity == null) api.searchByLotNumber(lotNumber) else api.searchByLotNumber(lotNumber, currencyViewEnitity.code)
        if (response.isSuccessful) {
            return response.body()!!.toAuction()
        } else {
            val errorBody = response.errorBody()?.string()
            val message = try {
                Gson().fromJson(errorBody, ErrorsItem::class.java).message
            } catch (e: Throwable) {
                response.message()
            }
            throw RepositoryException(
                response.code(), errorBody,
                message!!
            )
        }
    }

    /**
     * The `auctionId` argument is sent as the request's `auctionVehicleId`. The mapped price
     * breakdown is asserted non-null.
     */
    override suspend fun buyInspectionReport(auctionId: Long): InspectionReportPriceBreakdown {
        val response = api.buyInspectionReport(
            BuyInspectionReportRequest(auctionVehicleId = auctionId)
        )
        if (response.isSuccessful) {
            return response.body()!!.toInspectionReportPriceBreakdown()!!
        } else {
            val errorBody = response.errorBody()?.string()
            val message = try {
                Gson().fromJson(errorBody, ErrorsItem::class.java).message
            } catch (e: Throwable) {
                response.message()
            }
            throw RepositoryException(
                response.code(), errorBody,
                message!!
            )
        }
    }

    override suspend fun getInspectionReports(page: String?): AdvancedInspectionReportResult {
        // Reports are always requested sorted by "createdAt" in "DESC" order, so the newest come
        // first. `page` is passed through even when it is null.
        val response = api.getInspectionReports(page = page, "createdAt", "DESC")
        if (response.isSuccessful) {
            // Only the next-page link and the mapped reports are returned. The `data` list must be
            // present because of the `!!`.
            return AdvancedInspectionReportResult(
                next = response.body()!!.links?.next,
                advancedInspectionReports = response.body()!!.data!!.map { it.toAdvancedInspectionReport() })
        } else {
            val errorBody = response.errorBody()?.string()
            val message = try {
                Gson().fromJson(errorBody, ErrorsItem::class.java).message
            } catch (e: Throwable) {
                response.message()
            }
            throw RepositoryException(
                response.code(), errorBody,
                message!!
            )
        }
    }

    /**
     * Previews buy-now prices without committing to a purchase. The sale offer id is optional and
     * forwarded as given, including null.
     */
    override suspend fun previewBuyNow(
        auctionVehicleId: Long,
        auctionVehicleSaleOfferId: Long?,
        finalizeAuctionRequest: PreviewAuctionRequest
    ): PreviewPriceBreakDown {
        val response = api.previewBuyNow(
            auctionVehicleId = auctionVehicleId,
            auctionVehicleSaleOfferId = auctionVehicleSaleOfferId,
            body = finalizeAuctionRequest
        )
        if (response.isSuccessful) {
            return response.body()!!.toPreviewPriceBreakDown()
        } else {
            val errorBody = response.errorBody()?.string()
            val message = try {
                Gson().fromJson(errorBody, ErrorsItem::class.java).message
            } catch (e: Throwable) {
                response.message()
            }
            throw RepositoryException(
                response.code(), errorBody,
                message!!
            )
        }
    }

    /**
     * Previews finalization prices from the buyer section. Unlike finalizeAuction, amounts stay
     * null when missing rather than becoming 0.0; only the currency code falls back to an empty
     * string.
     */
    override suspend fun previewFinalizeAuction(
        auctionVehicleId: Long,
        type: String?,
        finalizeAuctionRequest: PreviewAuctionRequest
    ): PreviewPriceBreakDown {
        val response = api.previewFinalizeAuction(
            auctionVehicleId = auctionVehicleId,
            type = type,
            body = finalizeAuctionRequest
        )
        if (response.isSuccessful) {
            val data = response.body()!!
            val result = PreviewPriceBreakDown(
                originalVehiclePrice = data.buyer?.prices?.originalBidPrice?.amount,
                commission = data.buyer?.prices?.commission?.amount,
                vat = data.buyer?.prices?.vat?.amount,
                deposit = data.buyer?.prices?.deposit?.amount,
                delivery = data.buyer?.prices?.deliveryFee?.amount,
                totalPrice = data.buyer?.prices?.total?.amount,
                currencyCode = data.buyer?.prices?.deliveryFee?.currency?.code ?: ""
            )
            return result
        } else {
            val errorBody = response.errorBody()?.string()
            val message = try {
                Gson().fromJson(errorBody, ErrorsItem::class.java).message
            } catch (e: Throwable) {
                response.message()
            }
            throw RepositoryException(
                response.code(), errorBody,
                message!!
            )
        }
    }

    /**
     * Registers a make name that is not already listed. The returned id, name and `vehicleMakeId`
     * are copied straight into AddMakeResponse.
     */
    override suspend fun addOtherMake(name: String): AddMakeResponse {
        val response = api.addOtherMake(AddMakeRequest(name = name))
        if (response.isSuccessful) {
            val data = response.body()!!
            val result = AddMakeResponse(
                id = data.id,
                name = data.name,
                vehicleMakeId = data.vehicleMakeId
            )
            return result
        } else {
            val errorBody = response.errorBody()?.string()
            throw RepositoryException(
                response.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    /**
     * Lists the cities that have inspection locations. Failures use the error-body message path.
     */
    override suspend fun getInspectionLocationCities(): List<InspectionCity> {
        val response = api.getInspectionLocationCities()
        if (response.isSuccessful) return response.body()!!.toInspectionCityList() else {
            val errorBody = response.errorBody()?.string()
            throw RepositoryException(
                response.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    /**
     * Lists the inspection locations in the city with the given id.
     */
    override suspend fun getInspectionLocations(cityId: Int): List<InspectionLocation> {
        val response = api.getInspectionLocations(cityId)
        if (response.isSuccessful) return response.body()!!.toInspectionLocationsList() else {
            val errorBody = response.errorBody()?.string()
            throw RepositoryException(
                response.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    override suspend fun getAuctionOffers(auctionId: String): List<MyOffer> {
        // The string id is converted with `toInt()`. Non-numeric or out-of-range text throws
        // NumberFormatException before the request is sent.
        val response = api.getAuctionOffers(auctionId.toInt())
        if (response.isSuccessful) return response.body()!!.toMyOffers() else {
            val errorBody = response.errorBody()?.string()
            throw RepositoryException(
                response.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    override suspend fun getSubscriptionPlan(): ResponseBody {
        val response = api.subscriptionPlan
        Log.e("response", "response $response")
        throw RepositoryException(
            404, "",
            "".getErrorMessage()
        )
    }

    /**
     * Loads the current user's offers and maps them the same way as getAuctionOffers.
     */
    override suspend fun getMyOffers(): List<MyOffer> {
        val response = api.getMyOffers()
        if (response.isSuccessful) return response.body()!!.toMyOffers() else {
            val errorBody = response.errorBody()?.string()
            throw RepositoryException(
                response.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    /**
     * Works like getMyBidAuctions, but it has no paging or sale-type arguments and runs each
     * auction through `createAuctionViewData()` after conversion.
     */
    override suspend fun getBuyNow(
        userId: Long,
        type: String,
    ): BidAuctionResult {

        val response = api.getBuyNow(userId, type)
        if (response.isSuccessful) {
            return BidAuctionResult(
                itemCount = response.body()!!.meta?.total ?: 0,
                next = response.body()!!.links?.next,
                auctions = response.body()!!.data!!.map { it ->
                    BidAuction(
                        bid = it.userHighestBidPrice?.amount ?: 0.0,
                        auction = it.toAuction().createAuctionViewData(),
                    )
                })
        } else {
            throw RepositoryException(
                response.code(), response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Submits a new offer on a vehicle. The amount is sent together with its currency code, and
     * the reply is mapped to OfferResponse.
     */
    override suspend fun makeOffer(
        auctionVehicleId: Int,
        amount: Double,
        currencyCode: String
    ): OfferResponse {
        val res = api.makeOffer(
            OfferRequest(
                auctionVehicleId = auctionVehicleId,
                amount = amount,
                currencyCode = currencyCode
            )
        )
        if (res.isSuccessful) return res.body()!!.toOfferResponse() else {
            val errorBody = res.errorBody()?.string()
            throw RepositoryException(
                res.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    /**
     * Withdraw, abandon, accept and decline each send an OfferRequest filled in only with the sale
     * offer id. They differ only in which endpoint they call.
     */
    override suspend fun withdrawOffer(auctionVehicleSaleOfferId: Int): OfferResponse {
        val res = api.withdrawOffer(
            OfferRequest(
                auctionVehicleSaleOfferId = auctionVehicleSaleOfferId
            )
        )
        if (res.isSuccessful) return res.body()!!.toOfferResponse() else {
            val errorBody = res.errorBody()?.string()
            throw RepositoryException(
                res.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    override suspend fun abandonOffer(auctionVehicleSaleOfferId: Int): OfferResponse {
        val res = api.abandonOffer(
            OfferRequest(
                auctionVehicleSaleOfferId = auctionVehicleSaleOfferId
            )
        )
        if (res.isSuccessful) return res.body()!!.toOfferResponse() else {
            val errorBody = res.errorBody()?.string()
            throw RepositoryException(
                res.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    override suspend fun acceptOffer(auctionVehicleSaleOfferId: Int): OfferResponse {
        val res = api.acceptOffer(
            OfferRequest(
                auctionVehicleSaleOfferId = auctionVehicleSaleOfferId
            )
        )
        if (res.isSuccessful) return res.body()!!.toOfferResponse() else {
            val errorBody = res.errorBody()?.string()
            throw RepositoryException(
                res.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    /**
     * Both string arguments go to the endpoint unchanged, and no parsing or validation happens
     * here.
     */
    override suspend fun acceptAuctionBidFromHistory(
        vehicleAuctionId: String,
        accept: String
    ): OfferResponse {
        val res = api.acceptAuctionBidHistory(vehicleAuctionId, accept)
        if (res.isSuccessful) return res.body()!!.toOfferResponse() else {
            val errorBody = res.errorBody()?.string()
            throw RepositoryException(
                res.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    /**
     * The map is sent as given, so the keys the server expects must already be present in it.
     */
    override suspend fun acceptSaleBidFromHistory(vehicleAuctionId: HashMap<String, String>): OfferResponse {
        val res = api.acceptSaleBidHistory(vehicleAuctionId)
        if (res.isSuccessful) return res.body()!!.toOfferResponse() else {
            val errorBody = res.errorBody()?.string()
            throw RepositoryException(
                res.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    /**
     * The counter amount and its currency travel in the same OfferRequest as the offer id being
     * countered.
     */
    override suspend fun counterOffer(
        auctionVehicleSaleOfferId: Int,
        counterOfferAmount: Double,
        currencyCode: String
    ): OfferResponse {
        val res = api.counterOffer(
            OfferRequest(
                auctionVehicleSaleOfferId = auctionVehicleSaleOfferId,
                counterOfferAmount = counterOfferAmount,
                currencyCode = currencyCode
            )
        )
        if (res.isSuccessful) return res.body()!!.toOfferResponse() else {
            val errorBody = res.errorBody()?.string()
            throw RepositoryException(
                res.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    override suspend fun declineOffer(auctionVehicleSaleOfferId: Int): OfferResponse {
        val res = api.declineOffer(
            OfferRequest(
                auctionVehicleSaleOfferId = auctionVehicleSaleOfferId
            )
        )
        if (res.isSuccessful) return res.body()!!.toOfferResponse() else {
            val errorBody = res.errorBody()?.string()
            throw RepositoryException(
                res.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    /**
     * `upgrades` is sent as a single string without being split or checked. The reply converts to
     * a list of UpgradeStore items.
     */
    override suspend fun upgradeStore(
        auctionVehicleId: Long,
        upgrades: String
    ): List<UpgradeStore> {
        val res = api.upgradeStore(
           UpgradeStoreRequest(
               auctionVehicleId = auctionVehicleId,
               upgrades = upgrades
            )
        )
        if (res.isSuccessful) return res.body()!!.toUpgradeStore() else {
            val errorBody = res.errorBody()?.string()
            throw RepositoryException(
                res.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    /**
     * Starts payment for the upgrades and copies the payment id, transaction id and vehicle id
     * into UpgradePayment.
     */
    override suspend fun upgradePayment(
        auctionVehicleId: Long,
    ): UpgradePayment {
        val res = api.upgradePayment(
            UpgradePaymentRequest(
                auctionVehicleId = auctionVehicleId
            )
        )
        if (res.isSuccessful) {
            val payment = res.body()!!
            val upgradePayment = UpgradePayment(
                id = payment.id,
                paymentTransactionId = payment.paymentTransactionId,
                auctionVehicleId = payment.auctionVehicleId
            )
            return upgradePayment
        } else {
            val errorBody = res.errorBody()?.string()
            throw RepositoryException(
                res.code(), errorBody,
                errorBody.getErrorMessage()
            )
        }
    }

    override suspend fun getHighestBidDetail(auctionId: Long): HighestBid {
        val response = api.getHighestBidDetail(auctionId)
        if (response.isSuccessful) {
         // Both the body and its `highestBid` are asserted non-null, so an auction with no highest
         // bid fails here instead of returning an empty value.
         val hBid = response.body()!!.highestBid
            return hBid!!.toHighestResponse()
        } else {
            throw RepositoryException(
                response.code(), response.errorBody()?.string(),
                response.message()
            )
        }
    }

}

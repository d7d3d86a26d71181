/*
 * Holds one auction listing as read from a JSON response, with each property filled by Gson from
 * the key named in its SerializedName annotation. Most properties are nullable, so callers must
 * handle keys that are missing or null. Nested response types such as Price, MediaItem, SellerItem
 * and AuctionFeesItem are parsed recursively by the same rules. The class has no behaviour beyond
 * what a Kotlin data class generates: equals, hashCode, copy and componentN over every constructor
 * property.
 */
package com.dalrolio.eauction.data.network.response

import com.google.gson.annotations.SerializedName
import com.dalrolio.eauction.domain.entities.AddOns
import com.dalrolio.eauction.domain.entities.AuctionAnalytics
import com.dalrolio.eauction.domain.entities.Business
import com.dalrolio.eauction.domain.entities.GeoLocationAddOn
import java.util.Date

/**
 * The JSON key, not the Kotlin name, decides what is read, and several pairs differ:
 * "vehicle_make" fills vehicleModel, "auction_vehicle_make" fills vehicleMakeItem, "extra_info"
 * fills bigInfo, "short_description" fills smallInfo and "buy_now_flag" fills
 * saleOfferBuyNowAvailable. Renaming a property is harmless, but editing an annotation string
 * changes which key is read. Parameters such as fees, saleType, isFavourite, country and featured
 * have no default, so there is no no-argument constructor. Gson therefore creates the object
 * without running this constructor. A missing key then leaves the JVM default (null, false or 0)
 * rather than the Kotlin default shown, even on non-null types like country or vehicleYear.
 * vehicleIsLocked and depositAmount are var, so they can change after parsing, and that changes
 * equals and hashCode. Location is carried twice, as the nested country object and as the flat id
 * and name fields.
 */
data class AuctionItem(
    @SerializedName("body_type")
    val bodyType: String? = null,
    @SerializedName("reserved_price")
    val reservedPrice: Price?=null,
    @SerializedName("city_code")
    val cityCode: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("currency_code")
    val currencyCode: String? = null,
    @SerializedName("vehicle_price_starting")
    val startingPrice: Price? = null,
    @SerializedName("gear_type")
    val gearType: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    @SerializedName("lot")
    val lot: Int? = null,
    @SerializedName("specs")
    val specs: String? = null,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("vehicle_year")
    val vehicleYear: String = "",
    @SerializedName("highest_bid_price")
    val highestBidPrice: Price? = null,
    @SerializedName("highest_bid_price_vat")
    val highestBidPriceVat: Price? = null,
    @SerializedName("seats_type")
    val seatsType: String? = null,
    @SerializedName("vin")
    val vin: String? = null,
    @SerializedName("doors")
    val doors: String? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("auction_vehicle_type_id")
    val auctionVehicleTypeId: Int? = null,
    @SerializedName("media_photos")
    val mediaPhotos: List<MediaItem>? = null,
    @SerializedName("start_at")
    val startAt: Date? = null,
    @SerializedName("mileage")
    val mileage: Int? = null,
    @SerializedName("updated_at")
    val updatedAt: Date? = null,
    @SerializedName("vehicle_color")
    val vehicleColor: String? = null,
    @SerializedName("horsepower")
    val horsepower: String? = null,
    @SerializedName("inside_color")
    val insideColor: String? = null,
    @SerializedName("minimum_bid_amount")
    val minimumBidAmount: Price? = null,
    @SerializedName("vehicle_condition")
    val vehicleCondition: String? = null,
    @SerializedName("vehicle_interior_condition")
    val vehicleInteriorCondition: String? = null,
    @SerializedName("buy_now_price")
    val buyNowPrice: Price? =null,
    @SerializedName("media_video")
    val mediaVideo: MediaItem? = null,
    @SerializedName("end_at")
    val endAt: Date? = null,
    @SerializedName("ended_at")
    val endedAt: Date? = null,
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("user_id")
    val user_id: Long? = null,
    @SerializedName("cylinders")
    val cylinders: String? = null,
    @SerializedName("vehicle_trims")
    val vehicleTrim: VehicleTrimItem? = null,
    @SerializedName("fuel_type")
    val fuelType: String? = null,
    @SerializedName("total_bids")
    val totalBids: Int? = null,
    @SerializedName("vehicle_transmission")
    val vehicleTransmission: String? = null,
    @SerializedName("user_highest_bid_price")
    val userHighestBidPrice: Price? =null,
    @SerializedName("user_deposit")
    val userDeposit: Price? = null,
    @SerializedName("vehicle_make")
    val vehicleModel: VehicleModelItem? = null,
    @SerializedName("auction_vehicle_make")
    val vehicleMakeItem: VehicleMakeItem? = null,
    @SerializedName("show_room")
    val showroom: ShowRoom? = null,
    @SerializedName("media_inspection_report")
    val mediaInspectionReport: MediaItem? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("seller")
    val seller: SellerItem? = null,
    @SerializedName("seller_type")
    val sellerType: String? = null,
    @SerializedName("add_ons")
    val addOns: AddOns? = null,
    @SerializedName("buy_now_option")
    val buyNowOption: Boolean? = null,
    @SerializedName("vehicle_price")
    val vehiclePrice: Price? = null,
    @SerializedName("vehicle_is_locked")
    var vehicleIsLocked: Boolean? = null,
    @SerializedName("deposit_amount")
    var depositAmount: DepositAmountItem? = null,
    @SerializedName("time_remaining")
    val timeRemaining: AuctionTimeRemainingItem? = null,
    @SerializedName("virtual_iban_number")
    val virtualIban: String? = null,
    @SerializedName("add_on_geolocation")
    val geoLocation:List<GeoLocationAddOn>? = null,
        @SerializedName("analytics")
        val analytics:AuctionAnalytics? = null,

    @SerializedName("extra_info")
    val bigInfo: String? = null,

    @SerializedName("short_description")
    val smallInfo: String? = null,

    @SerializedName("description_info")
    val descriptionInfo: String? = null,

    @SerializedName("admin_fees_paid")
    val adminFeesPaid: Int? = 0,

        @SerializedName("buyer_id")
    val buyerId: Long? = 0,

        @SerializedName("fees")
    val fees: AuctionFeesItem?,

    @SerializedName("sale_type")
    val saleType: String?,

    @SerializedName("buy_now_flag")
    val saleOfferBuyNowAvailable: Boolean? = false,

    @SerializedName("sale_offer")
    val saleOffer: SaleOfferResponse? = null,

    @SerializedName("is_favorite")
    val isFavourite: Boolean,

    @SerializedName("country")
    val country: CountryItemResponse,

        @SerializedName("country_id")
    val countryId: String?,
        @SerializedName("country_name")
    val countryName: String?,
        @SerializedName("region_id")
    val regionId: String?,
        @SerializedName("region_name")
    val regionName: String?,
        @SerializedName("city_id")
    val cityId: String?,
        @SerializedName("city_name")
    val cityName: String?,
    @SerializedName("inspection_report_buy")
    val inspectionReportBuy: Boolean,

        @SerializedName("is_featured")
    val featured: Boolean,
    @SerializedName("business")
    val business: Business? = null,

    @SerializedName("requested_basic_inspection_report")
    val requestedBasicInpsectionReport : Boolean,

    @SerializedName("live_auction_lot_details")
    val liveAuctionLotDetail: LiveAuctionLotDetailResponse? = null,

    @SerializedName("buyer")
    val buyer: FinalizeAuctionResponse.Buyer? = null
)

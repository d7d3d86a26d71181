/*
 * Holds the data for creating a vehicle auction: pricing, vehicle details, seller, location and
 * sale options. As a data class, Kotlin generates equals, hashCode, toString, copy and componentN
 * functions from these constructor properties.
 */
package com.dalrolio.eauction.domain.entities

/**
 * Only auctionVehicleTypeId, listable and seller must be non-null. The defaulted parameters can be
 * left out by callers; canAcceptOffers and requestRelist default to false but still accept null.
 * startingPrice and minimumBidAmount are Double, while reservedPrice and vehiclePrice are Long.
 */
data class CreateAuctionRequest(
    val auctionVehicleTypeId: Int,
    val title: String?,
    val listable: String,
    val startAt: String? = null,
    val startingPrice: Double?,
    val reservedPrice: Long?,
    val vehiclePrice: Long?,
    val minimumBidAmount: Double? = null,
    val requestedDate: String? = null,
    val currencyCode: String? = null,
    val description: String?,
    val vehicleYear: Int?,
    val vehicleModelId: Int?,
    val vehicleTrimId: Int?,
    val mileage: Int?,
    val vehicleColor: String?,
    val insideColor: String?,
    val vehicleCondition: String?,
    val vehicleInteriorCondition: String?,
    val vehicleTransmission: String?,
    val bodyType: String?,
    val horsepower: Int?,
    val doors: Int?,
    val vin: String?,
    val vinSecond: String?,
    val cylinders: Int?,
    val seatsType: Int?,
    val fuelType: String?,
    val addOns: AddOns?,
    val seller: Seller,
    val geoLocation: List<GeoLocationAddOn>?,
    val saleType: String?,
    val canAcceptOffers: Boolean? = false,
    val requestRelist: Boolean? = false,
    val countryId: Int? = null,
    val regionId: Int? = null,
    val cityId: Int? = null
)

/*
 * Auction holds one auction listing, combining server fields with mutable "UI DATA" fields that
 * createAuctionViewData fills in place and then returns the same instance. Time left is derived
 * from timeRemaining.secondsLeft, and the companion turns milliseconds into a short
 * day/hour/minute/second label. A BidState is picked by an ordered chain that reads auctionState,
 * isActive, vehicleIsLocked, the timer and the user's highest bid, so any value set on
 * vehicleIsLocked or userHighestBid beforehand changes the result. Other helpers compute the next
 * minimum bid, ownership against a user, a locale-matched address, a masked VIN and seller-type
 * checks, and a top-level extension maps a string key to AuctionToggleType.
 */
package com.dalrolio.eauction.domain.entities

import com.dalrolio.eauction.domain.extensions.format
import java.util.Date
import java.util.Locale

/**
 * Because this is a data class, the UI vars in the constructor take part in equals, hashCode and
 * copy, so two instances with the same server data differ once their view fields are filled
 * differently.
 */
data class Auction(val bodyType: String,
                   val currency: String,
                   val vehicleModel: String,
                   val vehicleModelId: Int,
                   val vehicleMake: String,
                   val vehicleMakeId: Int,
                   val cityCode: String,
                   val description: String,
                   val startingPrice: Double?,
                   val reservedPrice: Double,
                   val title: String,
                   val isActive: Boolean,
                   val lot: Int,
                   val specs: String,
                   val createdAt: Date? = null,
                   val vehicleYear: String? = null,
                   var highestBid: Double?,
                   val highestBidVat: Double?,
                   val vin: String,
                   val id: Long,
                   val auctionVehicleTypeId: Int,
                   var mediaPhotos: List<Media>?,
                   val startAt: Date,
                   val mileage: Int,
                   val updatedAt: Date? = null,
                   val vehicleColor: String,
                   val horsepower: String,
                   val minimumBidAmount: Double,
                   val vehicleCondition: String,
                   val buyNowPrice: Double,
                   val mediaVideo: Media?,
                   val endAt: Date?,
                   val endedAt: Date?,
                   val userId: Long,
                   val vehicleTrim: String,
                   val vehicleTrimId: Int,
                   val totalBids: Int,
                   val vehicleTransmission: String,
                   val insideColor: String,
                   val seatsType: String,
                   val fuelType: String,
                   val cylinders: String,
                   val doors: String,
                   val vehicleInteriorCondition: String,
                   val showRoomLatitude: String?,
                   val showRoomLongitude: String?,
                   val showRoomAddress: String?,
                   val inspectionReportUrl: String?,
                   val userHighestBid: Double?,
                   val userDeposit: Double?,
                   val admissionFee: Double? = null,
                   val inspectionFee: Double? = null,
                   val inspectionAdvancedFee: Double? = null,
                   val videoFee: Double? = null,
                   val deliveryFee: Double? = null,
                   val vatFee: Double? = null,
                   val totalFee: Double? = null,
                   val commissionFee: Double? = null,
                   val favoriteBank: Bank? = null,
                   val auctionState: String,
                   val showRoomName: String,
                   /* UI DATA */
                   var smallInfo: String = "",
                   var bigInfo: String = "",
                   var descriptionInfo: String = "",
                   var mileageInfoText: String = "",
                   var endInMillis: Long = 0,
                   var endInMinutes: Long = 0,
                   var endInString: String = "",
                   var deliveryPrice: Double? = null,
                   var deliveryInfoText: String? = null,
                   var bidState: BidState = BidState.NoBids,
                   var referenceNumber: String = "",
                   var buyNowOption: Boolean? = null,
                   var vehiclePrice: Double? = null,
                   var vehicleIsLocked: Boolean? = null,
                   var auctionDeposit: AuctionDeposit?,
                   /*Time Remaining Info*/
                   val timeRemaining: AuctionTimeRemaining? = null,
                   val sellerType: String,
                   var ownedState: AuctionOwnedState = AuctionOwnedState.NotOwned,
                   val virtualIban: String? = null,
                   val geoLocation: List<GeoLocationAddOn>?,
                   val vehicleLocation: Coordinates?,
                   val analytics: AuctionAnalytics?,
                   val adminFeesPaid: Boolean = false,
                   val buyerId: Long? = 0L,
                   val fees: AuctionFees?,
                   val saleType: AuctionToggleType,
                   val saleOfferBuyNowAvailable: Boolean? = null,
                   val saleOffer: SaleOffer? = null,
                   val country: CountryItem? = null,
                   val inspectionReportBuy: Boolean,
                   var isFavourite: Boolean,
                   val countryId: String?,
                   val countryName: String?,
                   val regionId: String?,
                   val regionName: String?,
                   val cityId: String?,
                   val cityName: String?,
                   val featured: Boolean,
                   /*Business Information*/
                   val business: Business? = null,
                   val addOns: AddOns? = null,
                   val requestedBasicInpsectionReport: Boolean,
                   val liveAuctionLotDetail: LiveAuctionLotDetail? = null,
                   val buyer: Buyer? = null,
                   val seller: Seller? = null) {

  /* UI DATA */
  fun createAuctionViewData(): Auction {
    // The builder stays empty for every category other than CARS, so mileageInfoText becomes an
    // empty string for those.
    val stringBuilder = StringBuilder()

    // Only CARS gets a label: the mileage passed through format(), followed by " KM".
    when (auctionVehicleTypeId.getCategoryTypeFromId()) {
      CategoryType.CARS -> {
        // Update Vehicle Property with Mileage Text
        stringBuilder.append("${this.mileage.format()} KM")

      }
      else -> {}
    }
    mileageInfoText = stringBuilder.toString()

    val millisLeftToEnd = calculateMillisLeftToEnd()
    this.endInMillis = millisLeftToEnd
    // Integer division truncates, e.g. 125,000 ms gives 2 minutes.
    this.endInMinutes = (millisLeftToEnd / (60 * 1000))
    this.endInString = calculateTimerValueInString(millisLeftToEnd)

    // Fallback order is highest bid, then starting price, then 0.0; it is the bar the user's bid
    // is compared against below.
    val highestBidOrMinValue = highestBid ?: startingPrice ?: 0.0

    // The first matching branch wins, so the "queued" and "coming" states override activity, lock
    // and timer checks.
    bidState = if (this.auctionState == "queued") {
      BidState.Requested
    } else if (this.auctionState == "coming") {
      BidState.NoBids
    } else if (!this.isActive && this.endAt == null) {
      BidState.Requested
    } else if (!this.isActive && this.vehicleIsLocked == true) {
      BidState.Sold
    } else if (!this.isActive && System.currentTimeMillis() < endAt!!.time) {
      BidState.EndedEarly
    } else if (calculateMillisLeftToEnd() < 1_000) {
      if (userHighestBid != null && userHighestBid >= highestBidOrMinValue &&
        userHighestBid >= reservedPrice) {
        BidState.BidWon
      } else if (userHighestBid != null && userHighestBid < highestBidOrMinValue) {
        BidState.BidLost
      } else {
        BidState.Ended
      }
    } else if (this.auctionState == "successful_buynow_unpaid") {
      BidState.Bought
    } else if (userHighestBid != null && userHighestBid >= highestBidOrMinValue) {
      BidState.HighestBidder
    } else if (userHighestBid != null && userHighestBid < highestBidOrMinValue) {
      BidState.Outbid
    } else {
      BidState.NoBids
    }

    return this
  }

  companion object {
    fun calculateTimerValueInString(difference: Long): String {
      // Example: 90,061,000 ms gives days 1, hours 1, minutes 1, seconds 1, producing "1D 1H 1M "
      // with format() applied to each count; seconds are dropped because days is not zero.
      val seconds: Int = (difference / 1000).toInt() % 60
      val minutes: Int = (difference / (1000 * 60) % 60).toInt()
      val hours: Int = (difference / (1000 * 60 * 60) % 24).toInt()
      val days: Int = (difference / (1000 * 60 * 60 * 24)).toInt()

      // Kotlin's remainder keeps the sign, so inputs of -1,000 ms or less give negative seconds
      // and "0S", while 0 or anything under one second in magnitude yields an empty string.
      return if (seconds >= 0) {
        val timeText = StringBuilder()
        if (days > 0) {
          timeText.append("${days.format()}D ")
        }
        if (hours > 0) {
          timeText.append("${hours.format()}H ")
        }
        if (minutes > 0) {
          timeText.append("${minutes.format()}M ")
        }
        if (seconds > 0 && hours == 0 && days == 0) {
          timeText.append("${seconds.format()}S")
        }
        timeText.toString()
      } else {
        "0S"
      }
    }
  }

  fun calculateMillisLeftToEnd(): Long {
    // Returns 0 whenever endAt or the remaining-seconds info is missing; endAt is only checked for
    // presence, and its value is not used.
    return if (endAt == null || timeRemaining == null || timeRemaining.secondsLeft == null) {
      0
    } else {
      timeRemaining.secondsLeft?.times(1000) ?: 0
    }
  }

  /**
   * Minimum Bid value is the sum of actual highest bid amount and increase value of bid.
   * If the highestBid is empty(null) then Minimum bid value will be sum of starting price and the first increase step.
   */
  fun getMinBid(): Double {
    // Example: highestBid null, startingPrice 5,000, minimumBidAmount 250 gives 5,250; with
    // highestBid 6,000 it gives 6,250.
    return if (this.highestBid == null) {
      (this.startingPrice ?: 0.0) + this.minimumBidAmount
    } else {
      (this.highestBid ?: 0.0) + this.minimumBidAmount
    }
  }

  fun createOwnedState(user: UserViewEntity) {
    // Ownership means the given user's id equals the auction's userId; it overwrites ownedState
    // each call.
    ownedState = if (user.userId == userId) AuctionOwnedState.Owned else AuctionOwnedState.NotOwned
  }

  fun getAddressByLocale(): String {
    // Only the language code is compared, not the country part of the locale.
    val deviceLocale = Locale.getDefault().language
    // The entry in the device's language, else the first (maxByOrNull keeps the first of equals).
    this.geoLocation
        ?.maxByOrNull { it.lang == deviceLocale }
        ?.text
        ?.let { text ->
          return text
        }
    // Empty when geoLocation is null or empty, or the chosen entry's text is null.
    return ""
  }

  fun getMaskedVin(): String {
    // Shows a fixed mask plus the last four characters; a VIN shorter than four characters is
    // shown whole.
    return "********* ${this.vin.takeLast(4)}"
  }

  // Exact, case-sensitive match against the seller type key; the two checks below work the same
  // way with their own keys.
  fun isPrivateAuction(): Boolean {
    return this.sellerType == "private"
  }

  fun isCompanyWithNoVatAuction(): Boolean {
    return this.sellerType == "companyNoVat"
  }

  fun isCompanyWithVatAuction(): Boolean {
    return this.sellerType == "companyWithVat"
  }
}

/**
 * Linear scan returning the first enum value whose key equals the string; any unknown key,
 * including an empty one, falls back to ALL.
 */
fun String.getAuctionToggleTypeFromId(): AuctionToggleType {
    AuctionToggleType.values().forEach {
        if (it.key == this)
            return it
    }
    return AuctionToggleType.ALL
}

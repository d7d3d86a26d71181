/*
 * Turns the key/value pairs collected from an auction form into a CreateAuctionRequest. Each
 * request field is read from a map keyed by FilterType keys, and most text fields turn empty input
 * into null. A few fields get fixed values, and the delivery and inspection add-ons are built only
 * when their keys hold text. isCheckNull decides whether the country, region and city values are
 * parsed.
 */
package com.dalrolio.eauction.domain.extensions

import com.dalrolio.eauction.domain.entities.AddOns
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.Coordinates
import com.dalrolio.eauction.domain.entities.CreateAuctionRequest
import com.dalrolio.eauction.domain.entities.Delivery
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.GeoLocationAddOn
import com.dalrolio.eauction.domain.entities.InspectionReport
import com.dalrolio.eauction.domain.entities.Seller
import java.util.Locale

/**
 * The pairs are read by key, so their order matters only for duplicate keys. type, startingPrice,
 * favouriteBankId, geoLocation and relist come from the caller rather than from the pairs.
 */
fun List<Pair<String, String>>.toCreateAuctionRequest(
    type: Int,
    startingPrice: Double,
    favouriteBankId: Int,
    geoLocation: List<GeoLocationAddOn>?,
    relist: Boolean = false
):
        CreateAuctionRequest {

    // toMap keeps the last value for a repeated key, so [("k","a"),("k","b")] reads as "b".
    val mutMap = mutableMapOf<String, String>().apply {
        putAll(this@toCreateAuctionRequest.toMap())
    }

    // A missing toggle key also counts as bidding, because null differs from the SALES key; in
    // that case startingPrice is sent, otherwise it is null.
    val isBidingAuction: Boolean? =
        mutMap[FilterType.SaleAuctionToggleType.key] != AuctionToggleType.SALES.key


    // Numeric fields use toInt or toLong, which throw NumberFormatException for text that is not a
    // whole number. Most fields check only isEmpty through ?., so an absent key also gives null.
    // listable, vehicleInteriorCondition and expedite are fixed values, and VINs are uppercased
    // with the default locale.
    return CreateAuctionRequest(
        auctionVehicleTypeId = type,
        title = mutMap[FilterType.Title.key].let { if (it.isNullOrEmpty()) null else it.toString() },
        listable = "vehicles",
        startingPrice = if (isBidingAuction == true) startingPrice else null,
        reservedPrice = mutMap[FilterType.PriceFrom.key]?.let { String.format(Locale.ENGLISH, it) }
            ?.toLong(),
        vehiclePrice = mutMap[FilterType.BuyNowPrice.key]?.let { String.format(Locale.ENGLISH, it) }
            ?.toLong(),
        description = mutMap[FilterType.Description.key],
        vehicleYear = mutMap[FilterType.Year.key].let {
            // An empty value, the text "null" or a missing key gives null; "2019" gives 2019.
            if (it?.isEmpty() == true || mutMap[FilterType.Year.key] == "null") null else mutMap[FilterType.Year.key]?.toInt()
        },
        vehicleModelId = mutMap[FilterType.Model.key].let { if (it.isNullOrEmpty()) 1 else mutMap[FilterType.Model.key]?.toInt() },
        vehicleTrimId = mutMap[FilterType.Trim.key].let { if (it?.isEmpty() == true) null else mutMap[FilterType.Trim.key]?.toInt() },
        mileage = mutMap[FilterType.Mileage.key].let { if (it?.isEmpty() == true) null else mutMap[FilterType.Mileage.key]?.toInt() },
        vehicleColor = mutMap[FilterType.ColorExterior.key].let { if (it?.isEmpty() == true) null else mutMap [FilterType.ColorExterior.key]},
        insideColor = mutMap[FilterType.ColorInterior.key].let { if (it?.isEmpty() == true) null else mutMap [FilterType.ColorInterior.key]},
        vehicleCondition = mutMap[FilterType.Condition.key].let { if (it?.isEmpty() == true) null else mutMap [FilterType.Condition.key]},
        vehicleInteriorCondition = "good",
        vehicleTransmission = mutMap[FilterType.Transmissions.key].let { if (it?.isEmpty() == true) null else mutMap [FilterType.Transmissions.key]},
        bodyType = mutMap[FilterType.CarType.key].let { if (it?.isEmpty() == true) null else mutMap [FilterType.CarType.key]},
        horsepower = mutMap[FilterType.HorsePower.key].let { if (it?.isEmpty() == true) null else mutMap[FilterType.HorsePower.key]?.toInt() },
        doors = mutMap[FilterType.Doors.key].let { if (it?.isEmpty() == true) null else mutMap[FilterType.Doors.key]?.toInt() },
        vin = mutMap[FilterType.Vin.key].let { if (it?.isEmpty() == true) null else mutMap [FilterType.Vin.key]?.uppercase(Locale.getDefault()) },
        vinSecond = mutMap[FilterType.VinSecond.key].let { if (it?.isEmpty() == true) null else mutMap [FilterType.VinSecond.key]?.uppercase(Locale.getDefault()) },
        cylinders = mutMap[FilterType.Cylinders.key].let { if (it?.isEmpty() == true) null else mutMap[FilterType.Cylinders.key]?.toInt() },
        seatsType = mutMap[FilterType.Seats.key].let { if (it?.isEmpty() == true) null else mutMap[FilterType.Seats.key]?.toInt() },
        fuelType = mutMap[FilterType.FuelType.key].let { if (it?.isEmpty() == true) null else mutMap [FilterType.FuelType.key]},
        addOns = AddOns(
            expedite = false,
            delivery = if (mutMap[FilterType.DeliveryOption.key] == null || mutMap[FilterType.DeliveryOption.key]
                    .isNullOrEmpty()
            ) {
                // No delivery add-on is sent unless the delivery option has text.
                null
            } else {
                // Latitude and longitude fall back to 0.0 when missing, and address falls back to
                // "". The capacity is the delivery option parsed as an Int, so "3" gives 3.
                Delivery(
                    coordinates = Coordinates(
                        latitude = if (mutMap[FilterType.Lat.key] != null) mutMap[FilterType.Lat.key]!!.toDouble() else 0.0,
                        longitude = if (mutMap[FilterType.Lng.key] != null) mutMap[FilterType.Lng.key]!!.toDouble() else 0.0

                    ),
                    capacity = if(mutMap[FilterType.DeliveryOption.key] != null) mutMap[FilterType.DeliveryOption.key]!!.toInt() else 0,
                    address = mutMap[FilterType.LocationAddress.key] ?: ""
                )
            },
            geoLocation = null,
            inspectionReport = if (mutMap[FilterType.InspectionReportCatId.key] == null || mutMap[FilterType.InspectionReportCatId.key].isNullOrEmpty()) {
                // No inspection report is sent unless the category id has text.
                null
            } else {
                // The !! cannot hit null here because this branch runs only for a non-empty
                // category id; the price type is always "advanced".
                InspectionReport(
                    categoryId = mutMap[FilterType.InspectionReportCatId.key]!!.toInt(),
                    categoryPriceType = "advanced"

                )

            }
        ),
        seller = Seller(
            type = mutMap[FilterType.SellerType.key] ?: "",
            saudiId = mutMap[FilterType.SaudiId.key].let {
                // The seller id fields (Saudi id, VAT number, registration and IBAN) turn a
                // missing or empty value into null, while a missing seller type becomes "".
                if (it.isNullOrEmpty()) null else mutMap[FilterType.SaudiId.key]
            },
            companyVatNo = mutMap[FilterType.CompanyVatNo.key].let {
                if (it.isNullOrEmpty()) null else mutMap[FilterType.CompanyVatNo.key]
            },
            commercialRegistration = mutMap[FilterType.CommercialRegistration.key].let {
                if (it.isNullOrEmpty()) null else mutMap[FilterType.CommercialRegistration.key]
            },
            iban = mutMap[FilterType.Iban.key].let {
                if (it.isNullOrEmpty()) null else mutMap[FilterType.Iban.key]
            },
            favouriteBankId = favouriteBankId,
            null

        ),
        geoLocation = geoLocation,
        saleType = mutMap[FilterType.SaleAuctionToggleType.key],
        canAcceptOffers = mutMap[FilterType.OpenToOffers.key].let {
            // A missing or empty value gives null; only the exact text "true" gives true, so
            // "True" or "yes" gives false. Country, region and city below are parsed only when
            // isCheckNull returns true; for example "12" gives 12 and "null" gives null.
            if (it.isNullOrEmpty()) null else mutMap[FilterType.OpenToOffers.key] == "true"
        },
        requestRelist = relist,
        countryId = if (isCheckNull(mutMap[FilterType.Country.key])) mutMap[FilterType.Country.key]?.toInt()
        else null,
        regionId = if (isCheckNull(mutMap[FilterType.Region.key])) mutMap[FilterType.Region.key]?.toInt()
        else null,
        cityId = if (isCheckNull(mutMap[FilterType.City.key])) mutMap[FilterType.City.key]?.toInt()
        else null
    )
}


/** True when the value is neither null, empty nor the literal text "null". */
fun isCheckNull(key: String?): Boolean {
    // Null and empty input return false before any comparison.
    if (key == null || key.isEmpty()){
        return false
    }
    // The comparison is case-sensitive, so "NULL" returns true.
    return key != "null"
}

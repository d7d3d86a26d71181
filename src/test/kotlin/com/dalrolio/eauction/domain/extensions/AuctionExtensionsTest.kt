/*
 * Tests toCreateAuctionRequest, which turns form key/value pairs keyed by FilterType.key into the
 * create-auction request. It checks renamed and parsed fields, empty strings becoming null,
 * defaults for missing values, add-ons built only from chosen options, and location ids where an
 * empty string or the text "null" count as absent.
 */
package com.dalrolio.eauction.domain.extensions

import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.Coordinates
import com.dalrolio.eauction.domain.entities.Delivery
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.InspectionReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AuctionExtensionsTest {

    /**
     * Builds the pairs with fixed type 2, starting price 500, bank 9 and no geoLocation, so each
     * test lists only the form fields it cares about.
     */
    private fun request(vararg fields: Pair<FilterType, String>) =
        fields.map { it.first.key to it.second }
            .toCreateAuctionRequest(type = 2, startingPrice = 500.0, favouriteBankId = 9, geoLocation = null)

    @Test
    fun `form fields land in the request under the server names`() {
        val request = request(
            FilterType.Title to "Camry",
            FilterType.PriceFrom to "40000",
            FilterType.BuyNowPrice to "55000",
            FilterType.Year to "2019",
            FilterType.Model to "12",
            FilterType.Mileage to "",
            FilterType.Vin to "abc123",
            FilterType.SellerType to "private",
            FilterType.SaudiId to "",
            FilterType.OpenToOffers to "yes"
        )

        assertEquals(2, request.auctionVehicleTypeId)
        assertEquals("vehicles", request.listable)
        assertEquals("Camry", request.title)
        // PriceFrom lands in reservedPrice and BuyNowPrice in vehiclePrice, both parsed as Long.
        assertEquals(40000L, request.reservedPrice)
        assertEquals(55000L, request.vehiclePrice)
        assertEquals(2019, request.vehicleYear)
        assertEquals(12, request.vehicleModelId)
        // An empty Mileage becomes null, not zero.
        assertNull(request.mileage)
        // The VIN is upper-cased.
        assertEquals("ABC123", request.vin)
        // No interior condition is given, so the request carries "good".
        assertEquals("good", request.vehicleInteriorCondition)
        assertEquals("private", request.seller.type)
        assertNull(request.seller.saudiId)
        assertEquals(9, request.seller.favouriteBankId)
        assertEquals(false, request.canAcceptOffers)
        assertEquals(false, request.requestRelist)
    }

    @Test
    fun `only bidding auctions send a starting price and a missing model defaults to 1`() {
        // No toggle type is given, so the 500 starting price is sent. A missing Model gives model
        // id 1.
        assertEquals(500.0, request().startingPrice)
        assertEquals(1, request().vehicleModelId)
        // The sales toggle drops the starting price.
        assertNull(request(FilterType.SaleAuctionToggleType to AuctionToggleType.SALES.key).startingPrice)
    }

    @Test
    fun `delivery and inspection report add-ons are built only when chosen`() {
        val none = request().addOns!!
        assertNull(none.delivery)
        assertNull(none.inspectionReport)
        // With nothing chosen, add-ons still exist but have no delivery, no report and expedite
        // set to false.
        assertFalse(none.expedite)

        val chosen = request(
            FilterType.DeliveryOption to "3",
            FilterType.Lat to "24.7",
            FilterType.LocationAddress to "Riyadh",
            FilterType.InspectionReportCatId to "4"
        ).addOns!!
        // Only Lat is given, so the longitude comes out as 0.0. DeliveryOption 3 and the address
        // fill the rest of the Delivery.
        assertEquals(Delivery(Coordinates(24.7, 0.0), 3, "Riyadh"), chosen.delivery)
        // Category id 4 comes out paired with the level "advanced".
        assertEquals(InspectionReport(4, "advanced"), chosen.inspectionReport)
    }

    @Test
    fun `country, region and city treat empty and the text null as absent`() {
        val request = request(
            FilterType.Country to "966",
            FilterType.Region to "null",
            FilterType.City to ""
        )

        assertEquals(966, request.countryId)
        // "null" and "" both give a null id, while "966" is parsed as a number.
        assertNull(request.regionId)
        assertNull(request.cityId)
        // isCheckNull("1") must return true.
        assertTrue(isCheckNull("1"))
    }
}

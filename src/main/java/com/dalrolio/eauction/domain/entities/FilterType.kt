/*
 * Lists the filter and listing-form fields and pairs each constant with a string key. Keys often
 * differ from the constant names, for example BuyNowPrice carries "vehiclePrice".
 */
package com.dalrolio.eauction.domain.entities

enum class FilterType(val key: String) {
    Make("make"),
    Model("model"),
    Trim("vehicleTrimId"),
    YearFrom("yearFrom"),
    YearTo("yearTo"),
    CarType("bodyType"),
    Mileage("mileage"),
    Color("vehicleColor"),
    ColorInterior("insideColor"),
    /**
     * Shares the key "vehicleColor" with Color, so a key alone does not pick out a single constant
     * here.
     */
    ColorExterior("vehicleColor"),
    /**
     * Its key is "reservePrice", while the search lower bound is PriceFromSearch with "priceFrom".
     */
    PriceFrom("reservePrice"),
    PriceTo("priceTo"),
    Title("title"),
    Listable("listable"),
    OpeningBid("openingBid"),
    BuyNowPrice("vehiclePrice"),
    Cylinders("cylinders"),
    Doors("doors"),
    Transmissions("vehicleTransmission"),
    Year("vehicleYear"),
    Vin("vin"),
    VinSecond("vinSecond"),
    Seats("seatsType"),
    Iban("userIban"),
    HorsePower("horsepower"),
    Condition("vehicleCondition"),
    ConditionExterior("conditionExterior"),
    ConditionInterior("vehicleInteriorCondition"),
    FuelType("fuelType"),
    SellerType("sellerType"),
    Description("description"),
    MakeVideo("videos"),
    PickupOption("pickUpOption"),
    InspectionReportUploaded("inspectionReportUploaded"),
    InspectionReport("inspectionReportCategoryPriceType"),
    InspectionReportCatId("inspectionReportCategoryId"),
    Location("location"),
    LocationAddress("locationAddress"),
    DeliveryOption("deliveryMethod"),
    SaudiId("saudiId"),
    CompanyVatNo("companyVatNo"),
    CommercialRegistration("commercialRegistration"),
    TermsAndConditions("termsAndConditions"),
    /**
     * Lat and Lng hold delivery coordinates, which are separate from the geo-filter keys in
     * SearchLocationLat and SearchLocationLong.
     */
    Lat("deliveryLat"),
    Lng("deliveryLng"),
    AuctionVehicleTypeId("auctionVehicleTypeId"),
    PriceFromSearch("priceFrom"),
    ColorSearch("color"),
    RadiusSearch("geoFilterRadius"),
    SearchLocationLat("geoFilterLatitude"),
    SearchLocationLong("geoFilterLongitude"),
    SearchLocation("sellerCityId"),
    OpenToOffers("canAcceptOffers"),
    SaleAuctionToggleType("saleType"),
    Lot("lot"),
    /**
     * These keys start with an uppercase letter, unlike most keys here.
     */
    Country("CountryName"),
    Region("RegioName"),
    City("CityName"),
    None("none"),
    Relist("requestRelist");
}

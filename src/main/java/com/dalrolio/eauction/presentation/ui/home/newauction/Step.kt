/*
 * Describes each screen of the new-auction flow as an enum constant. Each constant carries its
 * display texts, an input kind and the parameter name its answer is stored under. The texts are
 * lambdas, so every read calls into Translation (or a shared function) at that moment. Strings are
 * therefore not fixed when the enum is first loaded. Declaration order sets ordinal and values()
 * order, so moving a constant changes any code that walks steps by position. extraSubtitle is the
 * only var. Enum constants are process-wide singletons, so reassigning it on a constant is seen by
 * every caller.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import com.dalrolio.eauction.presentation.nstack.Translation

/**
 * title and detailName must yield a String, while subtitle, info, hint and extraSubtitle may yield
 * null. Many constants pass stepType and paramName positionally after named arguments. Kotlin
 * allows this only while each value sits in its declared slot, so reordering these parameters
 * breaks or rebinds those calls.
 */
enum class Step(
    val title: () -> String,
    val subtitle: () -> String?,
    val info: () -> String?,
    val hint: () -> String?,
    val stepType: StepType,
    val detailName: () -> String,
    val paramName: String,
    val isOptional: Boolean = false,
    var extraSubtitle: (() -> String?)? = null,
) {
    /**
     * Shows the same title text as Make but has its own StepType. Its detailName lambda returns an
     * empty string and its paramName is "combinedInit".
     */
    CombinedInit(
        title = { Translation.sell.makeStepTitle },
        subtitle = noStepText2,
        info = noStepText3,
        hint = { null },
        stepType = StepType.CombinedInit,
        detailName = { "" },
        "combinedInit",
    ),
    /**
     * info and hint are function references to invoke. Such a reference only fits the () ->
     * String? slot if that invoke takes no arguments and returns a compatible type.
     */
    Make(
        title = { Translation.sell.makeStepTitle },
        subtitle = { null },
        info = Step8::invoke,
        hint = Step9::invoke,
        StepType.SingleChoice,
        detailName = { Translation.search.make },
        "vehicleMakeId",
    ),
    Model(
        title = { Translation.sell.modelStepTitle },
        subtitle = { null },
        info = { null },
        hint = { null },
        StepType.SingleChoice,
        detailName = { Translation.search.model },
        "model",
    ),
    /**
     * The first constant marked isOptional. Every constant that omits the flag keeps the false
     * default.
     */
    Trim(
        title = trimStepTitleText,
        subtitle = trimStepSubtitleText,
        info = noStepText18,
        hint = noStepText19,
        StepType.SingleChoice,
        detailName = trimText,
        "vehicleTrimId",
        isOptional = true,
    ),
    /**
     * Like Trim, every text slot is a shared top-level value rather than an inline lambda, so the
     * wording is defined away from this entry.
     */
    Year(
        title = yearStepTitleText,
        subtitle = yearStepSubtitleText,
        info = noStepText23,
        hint = noStepText24,
        StepType.SingleChoice,
        detailName = yearText,
        "vehicleYear",
    ),
    CarType(
        title = carTypeStepTitleText,
        subtitle = noStepText27,
        info = noStepText28,
        hint = noStepText29,
        StepType.SingleChoice,
        detailName = carTypeText,
        "bodyType",
    ),
    /**
     * Uses the same NumberInput argument, Int.MAX_VALUE, as HorsePower. Its hint comes from a
     * shared value, while its detailName reads Translation.auctionDetail.
     */
    Mileage(
        title = mileageStepTitleText,
        subtitle = noStepText32,
        info = noStepText33,
        hint = mileageText,
        StepType.NumberInput(Int.MAX_VALUE),
        detailName = { Translation.auctionDetail.mileage },
        "mileage",
    ),
    /**
     * hint and detailName read different Translation sections (sell and auctionDetail), so
     * changing one label does not change the other.
     */
    HorsePower(
        title = { Translation.sell.horsepowerStepTitle },
        subtitle = { null },
        info = { null },
        hint = { Translation.sell.horsepower },
        StepType.NumberInput(Int.MAX_VALUE),
        detailName = { Translation.auctionDetail.horsepower },
        "horsepower",
        isOptional = true,
    ),
    Cylinders(
        title = { Translation.sell.cylindersStepTitle },
        subtitle = { null },
        info = { null },
        hint = { null },
        StepType.SingleChoice,
        detailName = { Translation.auctionDetail.cylinders },
        "cylinders",
    ),
    Transmissions(
        title = { Translation.sell.transmissionStepTitle },
        subtitle = { null },
        info = { null },
        hint = { null },
        StepType.SingleChoice,
        detailName = { Translation.auctionDetail.transmission },
        "vehicleTransmission",
    ),
    FuelType(
        title = { Translation.sell.carFuelTypeStepTitle },
        subtitle = { null },
        info = { null },
        hint = { null },
        StepType.SingleChoice,
        detailName = { Translation.auctionDetail.fuelType },
        "fuelType",
    ),
    Seats(
        title = { Translation.sell.seatsStepTitle },
        subtitle = { null },
        info = { null },
        hint = { null },
        StepType.SingleChoice,
        detailName = { Translation.auctionDetail.seats },
        "seatsType",
    ),
    Doors(
        title = { Translation.sell.doorsStepTitle },
        subtitle = { null },
        info = { null },
        hint = { null },
        StepType.SingleChoice,
        detailName = { Translation.auctionDetail.doors },
        "doors",
    ),
    ExteriorColor(
        title = { Translation.sell.exteriorColorStepTitle },
        subtitle = { null },
        info = { null },
        hint = { null },
        StepType.SingleChoice,
        detailName = { Translation.auctionDetail.exteriorColor },
        "vehicleColor",
    ),
    /**
     * Mixes inline Translation lambdas for most texts with a function reference for detailName
     * only.
     */
    InteriorColor(
        title = { Translation.sell.interiorColorStepTitle },
        subtitle = { null },
        info = { null },
        hint = { null },
        StepType.SingleChoice,
        detailName = Step75::invoke,
        "insideColor",
    ),
    /**
     * Every text slot, including the non-null title and detailName, is supplied by a function
     * reference, as in InteriorCondition, Vin, Description and SellerType.
     */
    ExteriorCondition(
        title = Step76::invoke,
        subtitle = Step77::invoke,
        info = Step78::invoke,
        hint = Step79::invoke,
        StepType.SingleChoice,
        detailName = Step80::invoke,
        "vehicleCondition",
    ),
    InteriorCondition(
        title = Step81::invoke,
        subtitle = Step82::invoke,
        info = Step83::invoke,
        hint = Step84::invoke,
        StepType.SingleChoice,
        detailName = Step85::invoke,
        "vehicleInteriorCondition",
    ),
    /**
     * Uses CapsTextInput, which is shared only with BankDetail, each with its own argument.
     */
    Vin(
        title = Step86::invoke,
        subtitle = Step87::invoke,
        info = Step88::invoke,
        hint = Step89::invoke,
        StepType.CapsTextInput(17),
        detailName = Step90::invoke,
        "vin",
    ),
    /**
     * Optional, and uses DescriptionInput with Int.MAX_VALUE. It is the only constant with that
     * StepType.
     */
    Description(
        title = Step91::invoke,
        subtitle = Step92::invoke,
        info = Step93::invoke,
        hint = Step94::invoke,
        StepType.DescriptionInput(Int.MAX_VALUE),
        detailName = Step95::invoke,
        "description",
        isOptional = true,
    ),
    SellerType(
        title = Step96::invoke,
        subtitle = Step97::invoke,
        info = Step98::invoke,
        hint = Step99::invoke,
        StepType.SingleChoice,
        detailName = { Translation.sell.sellingTheCarAsA },
        "sellerType",
    ),
    /**
     * hint and detailName show the same text, saudiIdNumber. Its NumberInput argument matches
     * CommercialRegistration's.
     */
    SaudiId(
        title = { Translation.sell.saudiIdStepTitle },
        subtitle = { Translation.sell.saudiIdStepSubtitle },
        info = { null },
        hint = { Translation.sell.saudiIdNumber },
        StepType.NumberInput(10),
        detailName = { Translation.sell.saudiIdNumber },
        "saudiId",
    ),
    /**
     * Optional, unlike the neighbouring SaudiId and CommercialRegistration steps. It shares its
     * NumberInput argument with Price and BuyNow.
     */
    CompanyVat(
        title = { Translation.sell.companyVATStepTitle },
        subtitle = { Translation.sell.companyVATStepSubtitle },
        info = { null },
        hint = { Translation.sell.companyVATNumber },
        StepType.NumberInput(15),
        detailName = { Translation.sell.companyVATNumber },
        "companyVatNo",
        isOptional = true,
    ),
    CommercialRegistration(
        title = { Translation.sell.commercialRegistrationTitle },
        subtitle = { Translation.sell.commercialRegistrationSubtitle },
        info = { null },
        hint = { Translation.sell.commercialRegistrationNumber },
        StepType.NumberInput(10),
        detailName = { Translation.sell.commercialRegistrationNumber },
        "commercialRegistration",
    ),
    /**
     * The only constant given an extraSubtitle; all others keep the null default. Callers must
     * therefore check both the property and the value its lambda returns.
     */
    Price(
        title = { Translation.sell.priceStepTitle },
        subtitle = { Translation.sell.priceStepSubtitleSpecified },
        info = { Translation.sell.priceStepVATInfo },
        hint = { Translation.sell.reservePrice },
        StepType.NumberInput(15),
        detailName = { Translation.sell.reservePrice },
        "reservePrice",
        extraSubtitle = { Translation.sell.priceStepSubtitle },
    ),
    /**
     * title, hint and detailName all show Translation.buyNow.buyNow. The answer is stored as
     * "vehiclePrice", a name unrelated to the constant.
     */
    BuyNow(
        title = { Translation.buyNow.buyNow },
        subtitle = { Translation.buyNow.buyNowDescription },
        info = { null },
        hint = { Translation.buyNow.buyNow },
        StepType.NumberInput(15),
        detailName = { Translation.buyNow.buyNow },
        "vehiclePrice",
        isOptional = true,
    ),
    Video(
        title = { Translation.sell.videoStepTitle },
        subtitle = { Translation.sell.videoStepSubtitle },
        info = { null },
        hint = { null },
        StepType.SingleChoice,
        detailName = { Translation.sell.video },
        "videos",
    ),
    InspectionReport(
        title = { Translation.sell.inspectionReportStepTitle },
        subtitle = { Translation.sell.inspectionStepSubtitle },
        info = { null },
        hint = { null },
        StepType.SingleChoice,
        detailName = { Translation.auctionDetail.inspectionReport },
        "inspectionReportCategoryPriceType",
    ),
    /**
     * paramName is empty, as in Verify, PriceBreakDown and Terms. paramName therefore cannot tell
     * these steps apart; compare the constants themselves instead.
     */
    PersonalSettings(
        title = { Translation.sell.personalInfoStepTitle },
        subtitle = { Translation.sell.personalInfoStepSubtitle },
        info = { null },
        hint = { null },
        StepType.PersonalInfo,
        detailName = { "" },
        "",
        isOptional = true,
    ),
    /**
     * Optional step whose hint and detailName both show the IBAN label, stored under "userIban".
     */
    BankDetail(
        title = { Translation.sell.bankDetailsStepTitle },
        subtitle = { Translation.sell.bankDetailsStepSubtitle },
        info = { null },
        hint = { Translation.sell.iban },
        StepType.CapsTextInput(34),
        detailName = { Translation.sell.iban },
        "userIban",
        isOptional = true,
    ),
    Delivery(
        title = { Translation.sell.pickUpStepTitle },
        subtitle = { Translation.sell.pickUpStepSubtitle },
        info = { null },
        hint = { null },
        StepType.SingleChoice,
        detailName = { Translation.sell.pickUpVehicle },
        "delivery",
    ),
    /**
     * paramName holds two names joined by a comma. Any consumer has to split it on ',' rather than
     * use it as one key.
     */
    Map(
        title = { Translation.sell.mapStepTitle },
        subtitle = noStepText153,
        info = noStepText154,
        hint = noStepText155,
        StepType.SingleChoice,
        detailName = emptyStepText156,
        "deliveryLat,deliveryLng",
        isOptional = true,
    ),
    /**
     * Uses shared top-level values for every text slot, as do Verify, PriceBreakDown and Terms
     * that follow.
     */
    DeliveryMethod(
        title = deliveryMethodStepTitleText,
        subtitle = deliveryMethodStepSubtitleText,
        info = noStepText159,
        hint = noStepText160,
        StepType.SingleChoice,
        detailName = pickupOfVehicleText161,
        "deliveryMethod",
    ),
    Verify(
        title = verifyStepTitleText,
        subtitle = noStepText163,
        info = noStepText164,
        hint = noStepText165,
        StepType.SingleChoice,
        detailName = pickupOfVehicleText166,
        ""
    ),
    /**
     * Uses StepType.Check, shared only with Terms. Its detailName and paramName are both empty.
     */
    PriceBreakDown(
        title = priceBreakDownText,
        subtitle = noStepText168,
        info = noStepText169,
        hint = noStepText170,
        StepType.Check,
        detailName = emptyStepText171,
        "",
    ),
    /**
     * The last declared constant, so it has the highest ordinal and is the final element of
     * values().
     */
    Terms(
        title = termsStepTitleText,
        subtitle = noStepText173,
        info = noStepText174,
        hint = noStepText175,
        StepType.Check,
        detailName = emptyStepText176,
        ""
    ),
}

package com.dalrolio.eauction.presentation.ui.home.newauction

import com.dalrolio.eauction.presentation.nstack.Translation

/**
 * Each text is a lambda because enum constants are built once, on first use of Step. A plain
 * String would freeze whatever Translation held at that moment, while a lambda reads
 * Translation.sell again on every call. Any lambda may return null, so callers must handle a
 * missing subtitle, info or hint.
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
     * Declaration order fixes ordinal and the order of entries, so anything that walks the steps
     * in enum order follows this list. Reordering or inserting constants changes that order.
     */
    CombinedInit(
        title = { Translation.sell.makeStepTitle },
        subtitle = { Translation.sell.step3 },
        info = { Translation.sell.step4 },
        hint = { Translation.sell.step5 },
        stepType = StepType.CombinedInit,
        detailName = { Translation.sell.step6 },
        "combinedInit",
    ),
    Make(
        title = { Translation.sell.step7 },
        subtitle = { Translation.sell.step8 },
        info = { Translation.sell.step9 },
        hint = { Translation.sell.step10 },
        StepType.SingleChoice,
        detailName = { Translation.search.make },
        "vehicleMakeId",
    ),
    Model(
        title = { Translation.sell.modelStepTitle },
        subtitle = { Translation.sell.step13 },
        info = { Translation.sell.step14 },
        hint = { Translation.sell.step15 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step16 },
        "vehicleModelId",
    ),
    /**
     * Trim is the first optional step. The steps either side of it are not optional.
     */
    Trim(
        title = { Translation.sell.step17 },
        subtitle = { Translation.sell.step18 },
        info = { Translation.sell.step19 },
        hint = { Translation.sell.step20 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step21 },
        "vehicleTrimId",
        isOptional = true,
    ),
    Year(
        title = { Translation.sell.step22 },
        subtitle = { Translation.sell.step23 },
        info = { Translation.sell.step24 },
        hint = { Translation.sell.step25 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step26 },
        "vehicleYear",
    ),
    CarType(
        title = { Translation.sell.step27 },
        subtitle = { Translation.sell.step28 },
        info = { Translation.sell.step29 },
        hint = { Translation.sell.step30 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step31 },
        "bodyType",
    ),
    /**
     * Mileage passes Int.MAX_VALUE to NumberInput, while SaudiId, CompanyVat,
     * CommercialRegistration, Price and BuyNow pass 10 or 15.
     */
    Mileage(
        title = { Translation.sell.step32 },
        subtitle = { Translation.sell.step33 },
        info = { Translation.sell.step34 },
        hint = { Translation.sell.step35 },
        StepType.NumberInput(Int.MAX_VALUE),
        detailName = { Translation.sell.step36 },
        "mileage",
    ),
    HorsePower(
        title = { Translation.sell.step37 },
        subtitle = { Translation.sell.step38 },
        info = { Translation.sell.step39 },
        hint = { Translation.sell.step40 },
        StepType.NumberInput(Int.MAX_VALUE),
        detailName = { Translation.sell.step41 },
        "horsepower",
        isOptional = true,
    ),
    Cylinders(
        title = { Translation.sell.step42 },
        subtitle = { Translation.sell.step43 },
        info = { Translation.sell.step44 },
        hint = { Translation.sell.step45 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step46 },
        "cylinders",
    ),
    Transmissions(
        title = { Translation.sell.step47 },
        subtitle = { Translation.sell.step48 },
        info = { Translation.sell.step49 },
        hint = { Translation.sell.step50 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step51 },
        "vehicleTransmission",
    ),
    FuelType(
        title = { Translation.sell.step52 },
        subtitle = { Translation.sell.step53 },
        info = { Translation.sell.step54 },
        hint = { Translation.sell.step55 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step56 },
        "fuelType",
    ),
    Seats(
        title = { Translation.sell.step57 },
        subtitle = { Translation.sell.step58 },
        info = { Translation.sell.step59 },
        hint = { Translation.sell.step60 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step61 },
        "seatsType",
    ),
    Doors(
        title = { Translation.sell.step62 },
        subtitle = { Translation.sell.step63 },
        info = { Translation.sell.step64 },
        hint = { Translation.sell.step65 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step66 },
        "doors",
    ),
    ExteriorColor(
        title = { Translation.sell.step67 },
        subtitle = { Translation.sell.step68 },
        info = { Translation.sell.step69 },
        hint = { Translation.sell.step70 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step71 },
        "vehicleColor",
    ),
    InteriorColor(
        title = { Translation.sell.step72 },
        subtitle = { Translation.sell.step73 },
        info = { Translation.sell.step74 },
        hint = { Translation.sell.step75 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step76 },
        "insideColor",
    ),
    ExteriorCondition(
        title = { Translation.sell.step77 },
        subtitle = { Translation.sell.step78 },
        info = { Translation.sell.step79 },
        hint = { Translation.sell.step80 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step81 },
        "vehicleCondition",
    ),
    InteriorCondition(
        title = { Translation.sell.step82 },
        subtitle = { Translation.sell.step83 },
        info = { Translation.sell.step84 },
        hint = { Translation.sell.step85 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step86 },
        "vehicleInteriorCondition",
    ),
    /**
     * 17 equals the character count of a standard vehicle identification number.
     */
    Vin(
        title = { Translation.sell.step87 },
        subtitle = { Translation.sell.step88 },
        info = { Translation.sell.step89 },
        hint = { Translation.sell.step90 },
        StepType.CapsTextInput(17),
        detailName = { Translation.sell.step91 },
        "vin",
    ),
    /**
     * Description is the only step that uses DescriptionInput, and it is optional.
     */
    Description(
        title = { Translation.sell.step92 },
        subtitle = { Translation.sell.step93 },
        info = { Translation.sell.step94 },
        hint = { Translation.sell.step95 },
        StepType.DescriptionInput(Int.MAX_VALUE),
        detailName = { Translation.sell.step96 },
        "description",
        isOptional = true,
    ),
    SellerType(
        title = { Translation.sell.step97 },
        subtitle = { Translation.sell.step98 },
        info = { Translation.sell.step99 },
        hint = { Translation.sell.step100 },
        StepType.SingleChoice,
        detailName = { Translation.sell.sellingTheCarAsA },
        "sellerType",
    ),
    /**
     * info returns null here and in CompanyVat. These are the only two steps with no info text.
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
     * Like Trim, HorsePower and Description, this step sets isOptional to true, while the SaudiId
     * step before it does not.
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
        info = { Translation.sell.step114 },
        hint = { Translation.sell.step115 },
        StepType.NumberInput(10),
        detailName = { Translation.sell.step116 },
        "commercialRegistration",
    ),
    /**
     * Price is the only step that sets extraSubtitle when it is constructed. Every other constant
     * starts with null.
     */
    Price(
        title = { Translation.sell.step117 },
        subtitle = { Translation.sell.step118 },
        info = { Translation.sell.step119 },
        hint = { Translation.sell.step120 },
        StepType.NumberInput(15),
        detailName = { Translation.sell.step121 },
        "reservePrice",
        extraSubtitle = { Translation.sell.step122 },
    ),
    /**
     * BuyNow writes to "vehiclePrice" and Price writes to "reservePrice". They are separate
     * parameters, and only this one is optional.
     */
    BuyNow(
        title = { Translation.sell.step123 },
        subtitle = { Translation.sell.step124 },
        info = { Translation.sell.step125 },
        hint = { Translation.sell.step126 },
        StepType.NumberInput(15),
        detailName = { Translation.sell.step127 },
        "vehiclePrice",
        isOptional = true,
    ),
    Video(
        title = { Translation.sell.step128 },
        subtitle = { Translation.sell.step129 },
        info = { Translation.sell.step130 },
        hint = { Translation.sell.step131 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step132 },
        "videos",
    ),
    InspectionReport(
        title = { Translation.sell.step133 },
        subtitle = { Translation.sell.step134 },
        info = { Translation.sell.step135 },
        hint = { Translation.sell.step136 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step137 },
        "inspectionReportCategoryPriceType",
    ),
    PersonalSettings(
        title = { Translation.sell.step138 },
        subtitle = { Translation.sell.step139 },
        info = { Translation.sell.step140 },
        hint = { Translation.sell.step141 },
        StepType.PersonalInfo,
        detailName = { Translation.sell.step142 },
        "",
        isOptional = true,
    ),
    /**
     * 34 is the maximum length of an IBAN, which matches the "userIban" parameter.
     */
    BankDetail(
        title = { Translation.sell.step143 },
        subtitle = { Translation.sell.step144 },
        info = { Translation.sell.step145 },
        hint = { Translation.sell.step146 },
        StepType.CapsTextInput(34),
        detailName = { Translation.sell.step147 },
        "userIban",
        isOptional = true,
    ),
    Delivery(
        title = { Translation.sell.step148 },
        subtitle = { Translation.sell.step149 },
        info = { Translation.sell.step150 },
        hint = { Translation.sell.step151 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step152 },
        "delivery",
    ),
    /**
     * paramName holds two names joined by a comma, so it cannot be used as a single key without
     * splitting it first.
     */
    Map(
        title = { Translation.sell.step153 },
        subtitle = { Translation.sell.step154 },
        info = { Translation.sell.step155 },
        hint = { Translation.sell.step156 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step157 },
        "deliveryLat,deliveryLng",
        isOptional = true,
    ),
    DeliveryMethod(
        title = { Translation.sell.step158 },
        subtitle = { Translation.sell.step159 },
        info = { Translation.sell.step160 },
        hint = { Translation.sell.step161 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step162 },
        "deliveryMethod",
    ),
    Verify(
        title = { Translation.sell.step163 },
        subtitle = { Translation.sell.step164 },
        info = { Translation.sell.step165 },
        hint = { Translation.sell.step166 },
        StepType.SingleChoice,
        detailName = { Translation.sell.step167 },
        ""
    ),
    /**
     * PriceBreakDown and Terms are the only steps of type Check.
     */
    PriceBreakDown(
        title = { Translation.sell.step168 },
        subtitle = { Translation.sell.step169 },
        info = { Translation.sell.step170 },
        hint = { Translation.sell.step171 },
        StepType.Check,
        detailName = { Translation.sell.step172 },
        "",
    ),
    Terms(
        title = { Translation.sell.step173 },
        subtitle = { Translation.sell.step174 },
        info = { Translation.sell.step175 },
        hint = { Translation.sell.step176 },
        StepType.Check,
        detailName = { Translation.sell.step177 },
        ""
    ),
}

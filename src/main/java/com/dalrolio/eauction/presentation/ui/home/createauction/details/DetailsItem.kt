/*
 * Declares every row the create-auction details form can show, each as a singleton of one sealed
 * class, so each row has exactly one shared instance in the process. The constructor fixes the id,
 * the kind of view to draw and the filter the value belongs to. It also sets the starting texts
 * and the required flag, which are read from Translation once, when each object is first accessed.
 * The mutable fields below are written later from outside. Whatever one caller sets on an object
 * therefore stays there for the next reader.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import android.view.inputmethod.EditorInfo
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.presentation.nstack.Translation

/**
 * One row of the create-auction details form. Each entry is a single object: the view model sets
 * its functions and flags in place, and the fragment reads them back when it builds the list.
 * The id is also the Groupie item id, so rows are found by it (e.g. the IBAN field).
 */
sealed class DetailsItem(
    val id: Long,
    val type: DetailType,
    val filterType: FilterType = FilterType.None,
    var title: String? = null,
    var hint: String? = null,
    var required: Boolean? = false,
    var subtitle: String? = null,
) {
    var info: String? = null
    var extraInfo: String? = null
    /**
     * This flag starts as null, unlike enabled and grouped, which start at true and false, so
     * readers must handle null as a case of its own.
     */
    var extraInfoAlert: Boolean? = null
    var enabled: Boolean? = true
    var grouped: Boolean? = false
    /**
     * This is a function rather than a stored flag, so the answer is computed each time it is
     * asked and can follow other values at that moment.
     */
    var visible: (() -> Boolean)? = null
    /**
     * It receives the current text, which may be null, together with the row's filter type, and
     * returns a nullable string.
     */
    var validator: ((String?, FilterType) -> String?)? = null
    /**
     * It returns Boolean?, so a check can answer yes, no or nothing; unlike the validator, the
     * text it gets is never null.
     */
    var isNextEnabledCheck: ((String, FilterType) -> Boolean?)? = null
    /**
     * These hooks are plain lambdas on a singleton, so setting one replaces the previous hook for
     * every user of the object.
     */
    var applyFunction: (() -> Unit)? = null
    var removeFunction: (() -> Unit)? = null

    /**
     * Ids run from 1 here to 45 at NextButton with no gaps or repeats, so each row can be found by
     * its id alone.
     */
    object NoneItem : DetailsItem(1, DetailType.None)

    // Photos
    object GalleryHeader : DetailsItem(2, DetailType.Header, title = Translation.auction.galleryTitle)
    object C2cGallery : DetailsItem(3, DetailType.Gallery)

    // Details
    object DetailsHeader : DetailsItem(4, DetailType.Header, title = Translation.auction.extraInfoTitle)
    /**
     * This has the same title as DetailsHeader but is a separate object with its own id, so both
     * can be told apart in one list.
     */
    object DetailsHeaderCar : DetailsItem(5, DetailType.Header, title = Translation.auction.extraInfoTitle)
    /**
     * IME_ACTION_NEXT puts a Next key on the keyboard; the description and mileage inputs use Done
     * instead.
     */
    object TitleInput : DetailsItem(
        6, DetailType.TextInput(60, EditorInfo.IME_ACTION_NEXT), FilterType.Title,
        hint = Translation.auctionDetail.title, required = true
    )
    object DescriptionInput : DetailsItem(
        7, DetailType.DescriptionInput(3000, EditorInfo.IME_ACTION_DONE), FilterType.Description,
        hint = Translation.sell.descriptionStepTitle, required = true
    )
    object DescriptionHeader : DetailsItem(8, DetailType.Header, title = Translation.sell.descriptionStepTitle)
    object DescriptionCarInput : DetailsItem(
        9, DetailType.DescriptionInput(3000, EditorInfo.IME_ACTION_DONE), FilterType.Description,
        hint = Translation.sell.descriptionStepTitle, required = true,
        subtitle = Translation.sell.descriptionStepSubtitle
    )
    /**
     * The positional arguments are filterType, title, hint and required, in that order; each
     * choice row uses one text for both title and hint.
     */
    object Make : DetailsItem(10, DetailType.SingleChoice, FilterType.Make, Translation.search.make, Translation.search.make, true)
    object Model : DetailsItem(11, DetailType.SingleChoice, FilterType.Model, Translation.search.model, Translation.search.model, true)
    object Year : DetailsItem(12, DetailType.SingleChoice, FilterType.Year, Translation.search.year, Translation.search.year, true)
    /**
     * This shares FilterType.Year with Year, so both write the same filter but differ in id and
     * title.
     */
    object YearOther : DetailsItem(13, DetailType.SingleChoice, FilterType.Year, Translation.sell.yearStepTitleOther, Translation.search.year, true)
    object Cylinders : DetailsItem(14, DetailType.SingleChoice, FilterType.Cylinders, Translation.auctionDetail.cylinders, Translation.auctionDetail.cylinders, true)
    object Transmission : DetailsItem(15, DetailType.SingleChoice, FilterType.Transmissions, Translation.auctionDetail.transmission, Translation.auctionDetail.transmission, true)
    object FuelType : DetailsItem(16, DetailType.SingleChoice, FilterType.FuelType, Translation.auctionDetail.fuelType, Translation.auctionDetail.fuelType, true)
    object ExtraInfoHeader : DetailsItem(17, DetailType.Header, title = Translation.auction.extraInfoTitle)
    object InteriorColor : DetailsItem(18, DetailType.SingleChoice, FilterType.ColorInterior, Translation.auctionDetail.interiorColor, Translation.auctionDetail.interiorColor, true)
    object ExteriorColor : DetailsItem(19, DetailType.SingleChoice, FilterType.ColorExterior, Translation.auctionDetail.exteriorColor, Translation.auctionDetail.exteriorColor, true)
    object Condition : DetailsItem(20, DetailType.SingleChoice, FilterType.Condition, Translation.auctionDetail.condition, Translation.auctionDetail.condition, true)
    object KilometersHeader : DetailsItem(21, DetailType.Header, title = Translation.auctionDetail.mileage)
    object Millage : DetailsItem(
        22, DetailType.NumberInput(9, EditorInfo.IME_ACTION_DONE), FilterType.Mileage,
        hint = Translation.auctionDetail.mileage, required = true
    )

    // Seller type
    object SellerTypeHeader : DetailsItem(23, DetailType.Header, title = Translation.sell.sellerType)
    /**
     * Title is given by position and required by name, so hint stays null for both seller type
     * rows.
     */
    object SellerType : DetailsItem(24, DetailType.SellerType, FilterType.SellerType, Translation.sell.sellerTypeOtherStepTitle, required = true)
    object SellerTypeCar : DetailsItem(25, DetailType.SellerType, FilterType.SellerType, Translation.sell.sellerTypeStepTitle, required = true)

    // Sales
    object TypeToggle : DetailsItem(26, DetailType.TypeToggle, FilterType.SaleAuctionToggleType)
    object SalesHeader : DetailsItem(27, DetailType.Header, title = Translation.salesAuctionsInfo.sales)
    object OpenToOffersSwitch : DetailsItem(28, DetailType.SwitchItem, FilterType.OpenToOffers, Translation.salesAuctionsInfo.openToOffers)
    object PriceHeader : DetailsItem(29, DetailType.Header, title = Translation.sell.reservePrice)
    /**
     * Unlike the buy-now price, required is false here, so the reserve price may be left empty.
     */
    object ReservePriceInput : DetailsItem(
        30, DetailType.NumberInput(12, EditorInfo.IME_ACTION_NEXT), FilterType.PriceFrom,
        hint = Translation.sell.reservePrice, required = false
    )
    object BuyNowPriceInput : DetailsItem(
        31, DetailType.NumberInput(12, EditorInfo.IME_ACTION_DONE), FilterType.BuyNowPrice,
        title = Translation.buyNow.buyNowFixedPrice, hint = Translation.buyNow.buyNow, required = true
    )
    object AdminFeeItem : DetailsItem(32, DetailType.AdminFee, title = Translation.sell.adminFee)
    /**
     * Required is not passed, so the IBAN row keeps the default of false.
     */
    object IbanInput : DetailsItem(
        33, DetailType.CapsTextInput(34, EditorInfo.IME_ACTION_DONE), FilterType.Iban,
        hint = Translation.wallet.iban
    )

    // Location
    object VehicleLocationHeader : DetailsItem(34, DetailType.Header, title = Translation.auctionDetail.vehicleLocation)
    object Country : DetailsItem(35, DetailType.SingleChoice, FilterType.Country, Translation.signUp.country, Translation.signUp.country, true)
    object Region : DetailsItem(36, DetailType.SingleChoice, FilterType.Region, Translation.signUp.regionState, Translation.signUp.regionState, true)
    object City : DetailsItem(37, DetailType.SingleChoice, FilterType.City, Translation.signUp.city, Translation.signUp.city, true)
    /**
     * This is a header with only a subtitle; its title stays null.
     */
    object VehicleLocationSubHeader : DetailsItem(38, DetailType.Header, subtitle = Translation.sell.mapLocationTitle)
    object LocationSelect : DetailsItem(39, DetailType.Map, FilterType.Location, Translation.auctionDetail.itemLocation, Translation.auctionDetail.itemLocation, true)
    /**
     * This is the only text input built with editable set to false.
     */
    object ItemLocationText : DetailsItem(
        40, DetailType.TextInput(200, EditorInfo.IME_ACTION_DONE, editable = false), FilterType.LocationAddress,
        hint = Translation.auctionDetail.itemLocation
    )

    // Inspection report
    object InspectionReportHeader : DetailsItem(41, DetailType.Header, title = Translation.auctionDetail.inspectionReport)
    object UploadInspectionReport : DetailsItem(42, DetailType.UploadFile, FilterType.InspectionReportUploaded, Translation.auctionDetail.inspectionReport)

    // Terms
    object TermsAndConditionsHeader : DetailsItem(43, DetailType.Header, title = Translation.sell.termsAndConditions)
    object TermsSwitch : DetailsItem(44, DetailType.SwitchTerm, FilterType.TermsAndConditions, Translation.sell.agreedToAccept, required = true)

    /**
     * No filter type is passed, so this row carries FilterType.None.
     */
    object NextButton : DetailsItem(45, DetailType.NextButton)
}

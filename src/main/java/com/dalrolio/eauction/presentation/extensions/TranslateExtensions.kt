/*
 * Turns domain values into display text using the app's Translation sections. The String
 * extensions replace fixed tokens or placeholders in a given text. The enum, Int and Double
 * extensions pick a translated template or fill one in. Each replacement chain runs left to right,
 * so every later replace sees the output of the earlier ones.
 */
package com.dalrolio.eauction.presentation.extensions

import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.nstack.Translation
import dk.nodes.nstack.kotlin.NStack
import kotlin.reflect.full.declaredMemberFunctions
import kotlin.reflect.jvm.isAccessible

/**
 * These lower-case condition words are matched literally by the two condition translators.
 * Matching is case-sensitive, so "Good" is left unchanged.
 */
const val BAD = "bad"
const val EXCELLENT = "excellent"
const val FAIR = "fair"
const val GOOD = "good"
const val POOR = "poor"

/**
 * Every capital D, M, H and S anywhere in the string is replaced, not only the unit suffixes. For
 * example, "2D 5H" becomes "2" plus the day label, then " 5" plus the hour label.
 */
fun String.translateCountDownTimer(): String {
    return this.replace("D", Translation.defaultSection.d)
        .replace("M", Translation.defaultSection.m)
        .replace("H", Translation.defaultSection.h)
        .replace("S", Translation.defaultSection.s)
}

fun String.translateMileage(): String {
    return this.replace("KM", Translation.defaultSection.km)
}

fun String.translateSavedCardDescription(): String {
    // The {EXPIRY} placeholder gets fixed text here instead of a Translation entry.
    return this.replace("{EXPIRY}", "Expiry date: ")
}

fun String.translateVehicleCondition(): String {
    return this.replace(POOR, Translation.auctionDetail.vehicleConditionPoor)
        .replace(BAD, Translation.auctionDetail.vehicleConditionBad)
        .replace(EXCELLENT, Translation.auctionDetail.vehicleConditionExcellent)
        .replace(GOOD, Translation.auctionDetail.vehicleConditionGood)
        .replace(FAIR, Translation.auctionDetail.vehicleConditionFair)
}

fun String.translateInteriorCondition(): String {
    return this.replace(POOR, Translation.auctionDetail.interiorConditionPoor)
        .replace(BAD, Translation.auctionDetail.interiorConditionBad)
        .replace(EXCELLENT, Translation.auctionDetail.interiorConditionExcellent)
        .replace(GOOD, Translation.auctionDetail.interiorConditionGood)
        .replace(FAIR, Translation.auctionDetail.interiorConditionFair)
}

fun String.translateDeliveryInfo(): String {
    return this.replace("{FREE_DELIVERY}", Translation.auctionDetail.freeDelivery)
        .replace("{COLLECT_FOR_FREE}", Translation.auctionDetail.collectForFree)
        .replace("{DELIVERY_TO}", Translation.auctionDetail.deliveryTo)
        .replace("{TO}", Translation.auctionDetail.to)
}

fun Int.translateSearchButtonCount(): String {
    // Both zero and one use the singular template. For example, 1 fills showResult and 5 fills
    // showResults, each with the number as returned by format().
    return if (this <= 1) {
        Translation.search.showResult.replace("{NUMBER}", this.format())
    } else {
        Translation.search.showResults.replace("{NUMBER}", this.format())
    }
}

// Looks up a translation by key through NStack's non-public getTranslationByKey via reflection
fun String.findTranslation(): String? {
    // The method is found by name among NStack's declared functions, made callable, then invoked
    // with NStack as receiver and this string as key. The result is null when no such method
    // exists, and the cast throws if the call returns a non-String.
    return NStack::class.declaredMemberFunctions.firstOrNull { it.name == "getTranslationByKey" }
        ?.apply { isAccessible = true }
        ?.call(NStack, this) as String?
}

fun CategoryType.translateTitle() : String{
    // This when is an expression, so adding a CategoryType constant breaks compilation until it is
    // mapped here. AUCTIONS reads from the bottom-menu section instead of categories.
    return when (this) {
        CategoryType.CARS -> Translation.categories.cars
        CategoryType.WATER_CRAFTS -> Translation.categories.waterCrafts
        CategoryType.AIRCRAFTS -> Translation.categories.aircrafts
        CategoryType.MOTORCYCLES -> Translation.categories.motorcycles
        CategoryType.HEAVY_MACHINERY -> Translation.categories.heavyMachinery
        CategoryType.CAR_PLATES -> Translation.categories.carPlates
        CategoryType.WATCHES -> Translation.categories.watches
        CategoryType.JEWELLERY -> Translation.categories.jewellery
        CategoryType.AUCTIONS -> Translation.bottomMenu.auctions
        CategoryType.TYPE_TOGGLE -> Translation.categories.cars
    }
}

fun AuctionToggleType.toPopupInfo() : String{
    return when (this){
        AuctionToggleType.ALL -> Translation.salesAuctionsInfo.viewingAllInfo
        AuctionToggleType.AUCTIONS -> Translation.salesAuctionsInfo.viewingAuctionInfo
        AuctionToggleType.SALES -> Translation.salesAuctionsInfo.viewingSaleInfo
    }
}

fun Double.replaceFeaturePrice(): String {
    // The amount goes in through Double.toString, with no currency or rounding, so 10.0 shows as
    // "10.0" and 12.5 as "12.5". The two functions below work the same way.
    return Translation.buyNow.itemFeaturedCharge.replace("{AMOUNT}", this.toString())
}

fun Double.replaceItemLengthPrice(): String {
    return Translation.buyNow.itemLengthCharge.replace("{AMOUNT}", this.toString())
}

fun Double.replaceInspectionPrice(): String {
    return Translation.buyNow.itemInspectionReportCharge.replace("{AMOUNT}", this.toString())
}

/*
 * Maps each step of the new-auction wizard to Android resource ids. getIdFromStep gives the
 * fragment destination for a step, and the other three functions give the navigation action that
 * leaves a step. The main listing flow branches on the seller kind and on pickup. Two payment
 * variants cover only the delivery part: one ends at verification, and the won-bid one ends at a
 * finalized price breakdown and then terms. Steps without their own branch fall back to a default
 * id or to 0, depending on the function.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import androidx.annotation.IdRes
import com.dalrolio.eauction.presentation.R

@IdRes
fun Step.getIdFromStep(): Int = when (this) {
    Step.CombinedInit -> {
        R.id.combineStepInitFragment
    }
    Step.Make -> {
        R.id.makeStepFragment
    }
    Step.Model -> {
        R.id.modelStepFragment
    }
    Step.Trim -> {
        R.id.trimStepFragment
    }
    Step.Year -> {
        R.id.yearStepFragment
    }
    Step.CarType -> {
        R.id.carTypeFragment
    }
    Step.Mileage -> {
        R.id.mileageStepFragment
    }
    Step.HorsePower -> {
        R.id.horsePowerStepFragment
    }
    Step.Cylinders -> {
        R.id.cylinderStepFragment
    }
    Step.Transmissions -> {
        R.id.transmissionFragment
    }
    Step.FuelType -> {
        R.id.fuelTypeFragment
    }
    Step.Seats -> {
        R.id.seatsFragment
    }
    Step.Doors -> {
        R.id.doorsFragment
    }
    Step.ExteriorColor -> {
        R.id.exteriorColorFragment
    }
    Step.InteriorColor -> {
        R.id.interiorColorFragment
    }
    Step.ExteriorCondition -> {
        R.id.exteriorConditionFragment
    }
    Step.InteriorCondition -> {
        R.id.interiorConditionFragment
    }
    Step.Vin -> {
        R.id.vinFragment
    }
    Step.Description -> {
        R.id.descriptionFragment
    }
    Step.SellerType -> {
        R.id.sellerTypeStepFragment
    }
    Step.SaudiId -> {
        R.id.saudiIdStepFragment
    }
    Step.CommercialRegistration -> {
        R.id.commercialRegistrationStepFragment
    }
    Step.CompanyVat -> {
        R.id.companyVatStepFragment
    }
    Step.Price -> {
        R.id.priceStepFragment
    }
    // BuyNow shares the price fragment with Price, so both steps resolve to the same destination.
    Step.BuyNow -> {
        R.id.priceStepFragment
    }
    Step.Video -> {
        R.id.videoStepFragment
    }
    Step.PersonalSettings -> {
        R.id.personalSettingsFragment
    }
    Step.BankDetail -> {
        R.id.bankDetailStepFragment
    }
    Step.Delivery -> {
        R.id.deliveryStepFragment
    }
    Step.Map -> {
        R.id.selectLocationFragment
    }
    Step.DeliveryMethod -> {
        R.id.deliveryMethodStep
    }
    Step.Verify -> {
        R.id.verifyStepFragment
    }
    Step.PriceBreakDown -> {
        R.id.priceBreakDownStepFragment
    }
    Step.Terms -> {
        R.id.termsStepFragment
    }
    else -> {
        // Any step not listed above resolves to the make step fragment instead of failing.
        R.id.makeStepFragment
    }
}


/**
 * Gives the payment-only route. At Delivery, pickUpEnabled true gives the map action and false
 * jumps straight to verify. Map leads to the delivery-method step, which leads to verify. Every
 * other step returns 0 rather than an action id.
 */
@IdRes
fun Step.getNextPaymentStep(pickUpEnabled: Boolean):Int=when(this){
    Step.Delivery->{
        if (pickUpEnabled) R.id.action_deliveryStepFragment_to_mapStepFragment
        else R.id.action_deliveryStepFragment_to_verifyStepFragment
    }
    Step.Map->R.id.action_mapStepFragment_to_deliveryMethodStep
    Step.DeliveryMethod->R.id.action_deliveryMethodStep_to_verifyStepFragment
    else->0
}

/**
 * Follows the same route as getNextPaymentStep, but after a won bid verify is replaced by the
 * finalized-auction price breakdown. From PriceBreakDown the route goes on to terms, and unmatched
 * steps return 0.
 */
@IdRes
fun Step.bidWonGetNextPaymentStep(pickUpEnabled: Boolean):Int=when(this){
    Step.Delivery->{
        if (pickUpEnabled) R.id.action_deliveryStepFragment_to_mapStepFragment
        else R.id.action_deliveryStepFragment_to_finalizedAuctionPriceBreakDownFragment
    }
    Step.Map->R.id.action_mapStepFragment_to_deliveryMethodStep
    Step.DeliveryMethod->R.id.action_deliveryMethodStep_to_finalizedAuctionPriceBreakDownFragment
    Step.PriceBreakDown->R.id.action_finalizedAuctionPriceBreakDownFragment_to_termsStepFragment
    else->0
}
/**
 * Returns the action leaving each step of the listing wizard. isPrivateSeller and
 * isCompanyWithoutVat matter only at SellerType and CommercialRegistration, and pickUpEnabled
 * matters only at Delivery.
 */
@IdRes
fun Step.getNextStepActionFromStep(isPrivateSeller: Boolean, isCompanyWithoutVat: Boolean, pickUpEnabled:Boolean): Int = when (this) {
    Step.CombinedInit -> {
        R.id.action_combinedToMilDesc
    }

    Step.Make -> {
        R.id.action_makeToModel
    }
    Step.Model -> {
        R.id.action_modelToTrim
    }
    Step.Trim -> {
        R.id.action_trimToYear
    }
    Step.Year -> {
        R.id.action_yearToCarType
    }
    Step.CarType -> {
        R.id.action_carTypeToMileage
    }
    Step.Mileage -> {
        R.id.action_mileageToHorsePower
    }
    Step.HorsePower -> {
        R.id.action_horsePowerToCylinder
    }
    Step.Cylinders -> {
        R.id.action_cylinderStepFragment_to_transmissionFragment
    }
    Step.Transmissions -> {
        R.id.action_transmissionFragment_to_fuelTypeFragment
    }
    Step.FuelType -> {
        R.id.action_fuelTypeFragment_to_seatsFragment
    }
    Step.Seats -> {
        R.id.action_seatsFragment_to_doorsFragment
    }
    Step.Doors -> {
        R.id.action_doorsFragment_to_exteriorColorFragment
    }
    Step.ExteriorColor -> {
        R.id.action_exteriorColorFragment_to_interiorColorFragment
    }
    Step.InteriorColor -> {
        R.id.action_interiorColorFragment_to_exteriorConditionFragment
    }
    Step.ExteriorCondition -> {
        R.id.action_exteriorConditionFragment_to_interiorConditionFragment
    }
    Step.InteriorCondition -> {
        R.id.action_interiorConditionFragment_to_vinFragment
    }
    Step.Vin -> {
        R.id.action_vinFragment_to_descriptionFragment
    }
    Step.Description -> {
        R.id.action_descriptionFragment_to_sellerTypeStepFragment
    }
    // Private sellers go to the Saudi ID step. Any other seller goes to commercial registration,
    // whatever isCompanyWithoutVat is.
    Step.SellerType -> {
        if (isPrivateSeller) R.id.action_sellerTypeStepFragment_to_saudiIdStepFragment
        else if (isCompanyWithoutVat) R.id.action_sellerTypeStepFragment_to_commercialRegistrationStepFragment
        else R.id.action_sellerTypeStepFragment_to_commercialRegistrationStepFragment
    }
    Step.SaudiId -> {
        R.id.action_saudiIdStepFragment_to_priceStepFragment

    }
    // A company with VAT goes SellerType, CommercialRegistration, CompanyVat, Price. A company
    // without VAT skips CompanyVat and goes straight from registration to Price.
    Step.CommercialRegistration -> {
        if (isCompanyWithoutVat) R.id.action_commercialRegistrationStepFragment_to_priceStepFragment
        else R.id.action_commercialRegistrationStepFragment_to_companyVatStepFragment
    }
    Step.CompanyVat -> {
        R.id.action_companyVatStepFragment_to_priceStepFragment

    }
    // Price and BuyNow share the price fragment, so they also share its outgoing action to video.
    Step.Price -> {
        R.id.action_priceStepFragment_to_videoStepFragment
    }
    Step.BuyNow -> {
        R.id.action_priceStepFragment_to_videoStepFragment
    }
    Step.Video -> {
        R.id.action_videoStepFragment_to_personalSettingsFragment
    }
    Step.PersonalSettings -> {
        R.id.action_personalSettingsFragment_to_bankDetailStepFragment
    }
    Step.BankDetail -> {
        R.id.action_bankDetailStepFragment_to_deliveryStepFragment
    }
    // In this flow Map is reached through the selectLocationFragment action ids, not the
    // mapStepFragment ids used by the payment variants.
    Step.Delivery -> {
        if (pickUpEnabled) R.id.action_deliveryStepFragment_to_selectLocationFragment2
        else R.id.action_deliveryStepFragment_to_verifyStepFragment
    }
    Step.Map -> {
        R.id.action_selectLocationFragment_to_deliveryMethodStep
    }
    Step.DeliveryMethod -> {
        R.id.action_deliveryMethodStep_to_verifyStepFragment
    }
    Step.Verify -> {
        R.id.action_verifyStepFragment_to_priceBreakDownStepFragment
    }
    // Terms returns 0 instead of an action id, and every step without a branch falls back to the
    // make-to-model action.
    Step.Terms -> {
        0
    }
    else -> R.id.action_makeToModel
}

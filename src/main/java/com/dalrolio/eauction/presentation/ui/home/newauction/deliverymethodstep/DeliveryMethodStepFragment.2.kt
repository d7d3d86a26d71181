package com.dalrolio.eauction.presentation.ui.home.newauction.deliverymethodstep

import com.dalrolio.eauction.domain.entities.DeliveryMethod
import com.dalrolio.eauction.domain.entities.DeliveryMethodType
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.getType
import com.dalrolio.eauction.presentation.nstack.Translation

/**
 * Filter takes the capacity as text, then the name, info and description.
 */
fun DeliveryMethod.toFilter(): Filter {
    return Filter(
        capacity.toString(),
        name,
        info,
        description
    )
}

/**
 * Any type not matched here is shown as "Unknown".
 */
val DeliveryMethod.name: String
    get() = when (getType()) {
        DeliveryMethodType.QUALITY -> Translation.sell.quality
        DeliveryMethodType.REGULAR -> "Translation.sell.regular"
        DeliveryMethodType.AFFORDABLE -> Translation.sell.mostAffordable
        else -> "Unknown"
    }

/**
 * Shown as a surcharge. Code "EUR" and amount 12 give "+ EUR 12". The amount keeps its default
 * toString and is not formatted.
 */
val DeliveryMethod.info: String
    get() = "+ ${price.currencyViewEnitity.code} ${price.amount}"

val DeliveryMethod.description: String
    get() = when (getType()) {
        DeliveryMethodType.QUALITY -> Translation.sell.qualityDeliveryDescription
        DeliveryMethodType.REGULAR -> "Translation.sell.regularDescription"
        DeliveryMethodType.AFFORDABLE -> Translation.sell.mostAffordableDeliveryDescription
        else -> "Unknown"
    }

package com.dalrolio.eauction.data.network.response

import java.util.Date

/**
 * activeSubscription is set only on the plan the user is subscribed to.
 */
data class SubscriptionPlanResponse(
    val id: Int,
    val title: String? = null,
    val description: String? = null,
    val type: String? = null,
    val noOfDays: Int? = null,
    val basePrice: Double? = null,
    val discount: Double? = null,
    val price: Double,
    val currencyCode: String? = null,
    val userSubscriptionActive: Boolean = false,
    val userSubscriptionNextBillingCycle: Date? = null,
    val nextSubscriptionStartAt: Date? = null,
    val activeSubscription: ActiveSubscription? = null
)

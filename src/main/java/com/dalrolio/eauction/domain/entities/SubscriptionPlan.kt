package com.dalrolio.eauction.domain.entities

import java.util.Date

/**
 * userSelect is the plan picked on screen; it starts as the plan the user is subscribed to.
 */
data class SubscriptionPlan(
    val id: Int,
    val title: String?,
    val description: String?,
    val type: String?,
    val noOfDays: Int?,
    val basePrice: Double?,
    val discount: Double?,
    val price: Double,
    val currencyCode: String?,
    val userSubscriptionActive: Boolean,
    var userSelect: Boolean,
    val userSubscriptionNextBillingCycle: Date?,
    val nextSubscriptionStartAt: Date?,
    val activeSubscription: ActiveSubscriptionItem?
)

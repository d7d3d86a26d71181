/*
 * Domain form of the user's current subscription; any field may be missing.
 */
package com.dalrolio.eauction.domain.entities

import java.util.Date

data class ActiveSubscriptionItem(
    val id: Int?,
    val subscriptionPlanId: Int?,
    val startAt: Date?,
    val endAt: Date?,
    val nextBillingCycle: Date?
)

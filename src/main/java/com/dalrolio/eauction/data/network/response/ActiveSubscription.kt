/*
 * Holds one subscription's id, plan id and its start, end and next billing dates, all nullable and
 * defaulting to null.
 */
package com.dalrolio.eauction.data.network.response

import java.util.Date

data class ActiveSubscription(
    val id: Int? = null,
    val subscriptionPlanId: Int? = null,
    val startAt: Date? = null,
    val endAt: Date? = null,
    val nextBillingCycle: Date? = null
)

/*
 * Maps a DeliveryMethod's capacity to a DeliveryMethodType through a computed extension property.
 */
@file:JvmName("DeliveryMethodKt")

package com.dalrolio.eauction.domain.entities

val DeliveryMethod.type: DeliveryMethodType
    get() {
        // Only exact matches count: capacity 2 yields UNKNOWN.
        return when (capacity) {
            1 -> { DeliveryMethodType.QUALITY }
            3 -> { DeliveryMethodType.REGULAR }
            8 -> { DeliveryMethodType.AFFORDABLE }
            else -> { DeliveryMethodType.UNKNOWN }
        }
    }

/*
 * Delivery method categories, with UNKNOWN for capacities that match no other category.
 */
package com.dalrolio.eauction.domain.entities

enum class DeliveryMethodType {
    QUALITY, REGULAR, AFFORDABLE, UNKNOWN
}

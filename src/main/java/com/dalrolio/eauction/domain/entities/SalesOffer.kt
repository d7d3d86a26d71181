/*
 * Wraps a single offer amount as a non-nullable Double value.
 */
package com.dalrolio.eauction.domain.entities

data class SalesOffer(
    val offer:Double
)

/*
 * Pairs a business list with a nullable item count and nullable next value.
 */
package com.dalrolio.eauction.domain.entities

data class BusinessResult(
    val itemCount: Int?,
    val next: String?,
    val business: List<Business>
)

/*
 * Finds the CategoryType whose key equals this Int, so 7 gives CAR_PLATES and an unmatched 10
 * gives AUCTIONS.
 */
@file:JvmName("CategoryKt")

package com.dalrolio.eauction.domain.entities

fun Int.getCategoryTypeFromId() = CategoryType.values().firstOrNull { it.key == this } ?: CategoryType.AUCTIONS

/*
 * Marks which filter types can be searched: only Country, Make, Region, City, Model and Trim
 * return true.
 */
@file:JvmName("FilterTypeKt")

package com.dalrolio.eauction.domain.entities

fun FilterType.canSearchFilterType(): Boolean =
    when (this) {
        FilterType.Country, FilterType.Make, FilterType.Region, FilterType.City, FilterType.Model, FilterType.Trim -> true
        else -> false
    }

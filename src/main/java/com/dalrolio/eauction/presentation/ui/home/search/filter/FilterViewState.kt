/*
 * Holds the filter screen's state as one immutable value, and every field has a default, so a
 * fresh instance is not loading and has zero results, with no filters, currency, events or option
 * lists.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filter

import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

/**
 * As a data class it gets copy and value equality, so a new state can change a few fields and
 * still compare equal to an identical earlier one.
 */
data class FilterViewState(
    val isLoading: Boolean = false,
    val filter: Filters? = null,
    val currency: String? = null,
    val searchResultCount: Int = 0,
    val viewError: SingleEvent<ViewError>? = null,
    val selectedCategory: SingleEvent<Category>? = null,
    val cities: List<Filter>? = null,
    val models: List<Filter>? = null,
    val trims: List<Filter>? = null,
    val vehicleMakes: List<Filter>? = null
)

/*
 * Immutable state for the search screen: loading flags, result count, filters, currency and filter
 * option lists. Every field has a default, so SearchViewState() is an idle state with no results.
 */
package com.dalrolio.eauction.presentation.ui.home.search

import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class SearchViewState(
    val isLoading:Boolean=false,
    val isLoadingGlobal:Boolean=false,
    val searchResultCount:Int=0,
    val filter: Filters? =null,
    val currency: String? =null,

    val viewError: SingleEvent<ViewError>? = null,
    val selectedCategory: SingleEvent<Category>?=null,
    val cities:List<Filter>?=null,
    val models:List<Filter>?=null,
    val trims:List<Filter>?=null,
    val vehicleMakes:List<Filter>?=null,

)

/*
 * Immutable state for the seller type screen: the chosen option plus one error text per field,
 * where null means no error.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.sellertype

import com.dalrolio.eauction.domain.entities.Filter

data class SellerTypeFragmentViewState(
    val optionSelected: Filter? = null,
    val comRegFieldErrorLiveData: String? = null,
    val comVatFieldErrorLiveData: String? = null,
    val govRegFieldErrorLiveData: String? = null,
    val idFieldErrorLiveData: String? = null,
    val validated: Boolean = false,
)

/*
 * Immutable screen state that the view model replaces by copying; loading starts true, and the
 * selection and error stay null until set.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesscategories

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class BusinessCategoriesViewState(
    val isLoading: Boolean = true,
    val selectedCategory: SingleEvent<Int>? = null,
    val viewError: SingleEvent<ViewError>? = null
) {
}

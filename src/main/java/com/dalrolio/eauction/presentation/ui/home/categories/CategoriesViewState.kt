/*
 * Immutable state of the categories screen, replaced by a copy on each change. isLoading is a
 * plain flag, while the other fields wrap one-time navigation, prompt and error events and stay
 * null until set.
 */
package com.dalrolio.eauction.presentation.ui.home.categories

import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class CategoriesViewState(
    val isLoading: Boolean = false,
    val selectedCategory: SingleEvent<Int>? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val goToC2c: SingleEvent<Boolean>? = null,
    val promptC2cDraft: SingleEvent<Boolean>? = null,
    val skipCategorySelect: SingleEvent<Category>? = null
)

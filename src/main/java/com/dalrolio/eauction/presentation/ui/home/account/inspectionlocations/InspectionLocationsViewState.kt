/*
 * Immutable UI state for the inspection locations screen, holding only a loading flag that starts
 * false.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionlocations

data class InspectionLocationsViewState(
    val isLoading: Boolean = false,
)

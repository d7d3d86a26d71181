/*
 * Immutable state for the terms step, and a new instance starts with the terms not accepted.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.terms

data class CreateTermsViewState(

    val termsAccepted: Boolean = false
)

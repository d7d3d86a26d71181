/*
 * Immutable state for the logo screen; isLoading defaults to false.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesslogo

data class BusinessLogoViewState (
    val isLoading: Boolean = false
)

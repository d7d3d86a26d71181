/*
 * Immutable screen state: a loading flag and an optional one-shot error, both empty by default.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.images

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class SelectAuctionImagesViewState(
  val isLoading: Boolean = false,
  val viewError: SingleEvent<ViewError>? = null
)

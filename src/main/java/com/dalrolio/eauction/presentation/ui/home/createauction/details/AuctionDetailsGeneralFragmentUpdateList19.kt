/*
 * Wraps the view model's applyTextFilter as a function value, passing the nullable text and filter
 * type through unchanged.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.FilterType

internal class AuctionDetailsGeneralFragmentUpdateList19(private val receiver: AuctionDetailsGeneralViewModel) :
    (String?, FilterType) -> Unit {
  override fun invoke(p1: String?, p2: FilterType) {
    receiver.applyTextFilter(p1, p2)
  }
}

/*
 * Wraps itemIsEnabled from the view model as a function value, answering per filter type with its
 * Boolean result.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.FilterType

internal class AuctionDetailsGeneralFragmentUpdateList2(private val receiver: AuctionDetailsGeneralViewModel) :
    (FilterType) -> Boolean {
  override fun invoke(p1: FilterType): Boolean = receiver.itemIsEnabled(p1)
}

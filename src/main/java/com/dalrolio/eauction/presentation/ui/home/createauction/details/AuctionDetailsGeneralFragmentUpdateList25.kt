/*
 * Function value delegating to itemIsEnabled on the view model, so enablement per filter type is
 * decided there.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.FilterType

internal class AuctionDetailsGeneralFragmentUpdateList25(private val receiver: AuctionDetailsGeneralViewModel) :
    (FilterType) -> Boolean {
  override fun invoke(p1: FilterType): Boolean = receiver.itemIsEnabled(p1)
}

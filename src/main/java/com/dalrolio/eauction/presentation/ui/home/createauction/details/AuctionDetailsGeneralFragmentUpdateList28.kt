/*
 * Wraps getCurrentSelectedFilterForType on the view model, accepting a nullable filter type and
 * returning the nullable Filter it gives back.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType

internal class AuctionDetailsGeneralFragmentUpdateList28(private val receiver: AuctionDetailsGeneralViewModel) :
    (FilterType?) -> Filter? {
  override fun invoke(p1: FilterType?): Filter? = receiver.getCurrentSelectedFilterForType(p1)
}

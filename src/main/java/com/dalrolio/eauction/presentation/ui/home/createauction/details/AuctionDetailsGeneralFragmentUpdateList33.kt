/*
 * Exposes the view model's current auction sale toggle as a no-argument function value returning
 * the AuctionToggleType it reports.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.AuctionToggleType

internal class AuctionDetailsGeneralFragmentUpdateList33(private val receiver: AuctionDetailsGeneralViewModel) :
    () -> AuctionToggleType {
  override fun invoke(): AuctionToggleType = receiver.getCurrentAuctionSaleToggle()
}

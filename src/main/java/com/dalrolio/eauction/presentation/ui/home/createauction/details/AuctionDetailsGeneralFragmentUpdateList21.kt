/*
 * Wraps the view model's isSaleType check as a no-argument function returning its Boolean.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

internal class AuctionDetailsGeneralFragmentUpdateList21(private val receiver: AuctionDetailsGeneralViewModel) :
    () -> Boolean {
  override fun invoke(): Boolean = receiver.isSaleType()
}

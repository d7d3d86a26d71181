/*
 * Wraps the view model's validateAll as a no-argument function returning its Boolean result.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

internal class AuctionDetailsGeneralFragmentUpdateList31(private val receiver: AuctionDetailsGeneralViewModel) :
    () -> Boolean {
  override fun invoke(): Boolean = receiver.validateAll()
}

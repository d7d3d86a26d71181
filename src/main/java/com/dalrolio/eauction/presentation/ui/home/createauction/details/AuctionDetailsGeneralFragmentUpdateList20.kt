/*
 * Forwards a focus flag and its DetailsItem to the fragment's onInoutFocusChange as a function
 * value.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

internal class AuctionDetailsGeneralFragmentUpdateList20(private val receiver: AuctionDetailsGeneralFragment) :
    (Boolean, DetailsItem) -> Unit {
  override fun invoke(p1: Boolean, p2: DetailsItem) {
    receiver.onInoutFocusChange(p1, p2)
  }
}

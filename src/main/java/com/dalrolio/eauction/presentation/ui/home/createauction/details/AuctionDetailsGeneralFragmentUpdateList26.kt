/*
 * Given true, calls the item's applyFunction, otherwise its removeFunction; either call is skipped
 * when that function is null.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

internal class AuctionDetailsGeneralFragmentUpdateList26(private val itemData: DetailsItem) :
    (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    if(p1) {
      itemData.applyFunction?.invoke()
    } else {
      itemData.removeFunction?.invoke()
    }
  }
}

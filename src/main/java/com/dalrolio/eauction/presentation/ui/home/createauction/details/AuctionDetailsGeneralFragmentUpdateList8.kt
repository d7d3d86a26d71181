/*
 * Wraps comRegError on the seller type view model as a no-argument function returning its nullable
 * string.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.presentation.ui.home.createauction.sellertype.SellerTypeViewModel

internal class AuctionDetailsGeneralFragmentUpdateList8(private val receiver: SellerTypeViewModel) :
    () -> String? {
  override fun invoke(): String? = receiver.comRegError()
}

/*
 * Wraps the seller type view model's checkCommercialRegistration as a function value taking a
 * string and returning its Boolean.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.presentation.ui.home.createauction.sellertype.SellerTypeViewModel

internal class AuctionDetailsGeneralFragmentUpdateList5(private val receiver: SellerTypeViewModel) :
    (String) -> Boolean {
  override fun invoke(p1: String): Boolean = receiver.checkCommercialRegistration(p1)
}

/*
 * Function value that hands a string to checkGovernmentRegistration on the seller type view model
 * and returns its Boolean.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.presentation.ui.home.createauction.sellertype.SellerTypeViewModel

internal class AuctionDetailsGeneralFragmentUpdateList7(private val receiver: SellerTypeViewModel) :
    (String) -> Boolean {
  override fun invoke(p1: String): Boolean = receiver.checkGovernmentRegistration(p1)
}

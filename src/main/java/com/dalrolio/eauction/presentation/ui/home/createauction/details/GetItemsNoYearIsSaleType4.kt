/*
 * Bound property reference to AuctionDetailsGeneralViewModel.isSaleType. get casts the stored
 * receiver and returns the boolean it yields, boxed as Any.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import kotlin.jvm.internal.PropertyReference0Impl

internal class GetItemsNoYearIsSaleType4(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        AuctionDetailsGeneralViewModel::class.java,
        "isSaleType",
        "isSaleType()Z",
        0
    ) {
    override fun get(): Any {
        return (receiver as AuctionDetailsGeneralViewModel).isSaleType()
    }
}

/*
 * Exposes the view model's isAuctionType as a bound read-only property reference. get casts the
 * receiver back and returns the boolean boxed as Any.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import kotlin.jvm.internal.PropertyReference0Impl

internal class GetItemsGeneralIsAuctionType6(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        AuctionDetailsGeneralViewModel::class.java,
        "isAuctionType",
        "isAuctionType()Z",
        0
    ) {
    override fun get(): Any {
        return (receiver as AuctionDetailsGeneralViewModel).isAuctionType()
    }
}

/*
 * Immutable screen state holding an optional one-time error event and an error flag, both unset by
 * default.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.auctionresult

import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class AuctionResultViewState(
    val viewError: SingleEvent<ViewError>? =null,
    val isError: Boolean=false
) {

}

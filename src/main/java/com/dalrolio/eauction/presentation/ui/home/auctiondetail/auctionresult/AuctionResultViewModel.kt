/*
 * Holds the state of the auction result screen, which starts from a default view state, along with
 * a nullable auction that is initially unset.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.auctionresult

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import javax.inject.Inject

class AuctionResultViewModel @Inject constructor(

): BaseViewModel<AuctionResultViewState>(
    AuctionResultViewState()
){
    var auction: Auction?=null
}

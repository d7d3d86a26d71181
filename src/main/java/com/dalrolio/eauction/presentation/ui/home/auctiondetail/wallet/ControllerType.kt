package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet

/**
 * The payment flow that opens the wallet graph. AuctionResultFragment passes it in the bundle
 * under "controllerType" when an auction's fee is to be paid.
 */
enum class ControllerType {
    REGULAR_AUCTION_PAYMENT
}

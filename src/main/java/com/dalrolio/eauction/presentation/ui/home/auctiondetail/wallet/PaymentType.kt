/*
 * Lists two payment methods, each with a fixed string key.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet

enum class PaymentType(val key: String) {
    CARD("card"),
    STC_PAY("stc_pay")
}

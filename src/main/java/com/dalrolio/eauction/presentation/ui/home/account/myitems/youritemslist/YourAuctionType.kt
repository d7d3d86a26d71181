/*
 * Pairs each auction list category with the string value it carries in type.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist

enum class YourAuctionType(val type: String) {
    Active("active"),
    Pending("new"),
    History("ended"),
    OnClickRelist("relist"),
    Blank("")
}

/*
 * Maps each tracked analytics event to the exact name string that MoeAnalyticsUtil sends to
 * MoEngage as the event name, read through key.
 */
package com.dalrolio.eauction.presentation.ui.analytics.moe

enum class Events(val key: String) {

    CATEGORY_CLICKED(key = "Category_Clicked"),
    PRODUCT_VIEWED(key = "Product_Viewed"),
    SEARCH(key = "Search"),
    /**
     * Keys are sent verbatim, so the spacing and casing, such as the space in "Sign Up", are part
     * of the recorded name, and changing a key changes the name the SDK records.
     */
    SIGN_UP(key = "Sign Up"),
    LOGIN(key = "Login"),
    BUY_NOW(key = "Buy_Now"),
    MAKE_AN_OFFER(key = "Make an offer"),
    TOPUP_BUTTON_CLICKED(key = "TopUp_Button_Clicked"),
    WALLET_TOP_UP(key = "Wallet_Top_Up"),
    TOP_UP_SUCCESFULL(key = "Top_up_Succesfull"),
    WALLET_WITHDRAW(key = "Wallet_Withdraw"),
    WITHDRWAL_SUCCESSFUL(key = "Withdrwal_Successful"),
    PRODUCT_SHARE(key = "Product_Share"),
    BID_NOW(key = "Bid_Now"),
    REQUEST_ITEM(key = "Request_item"),
    REQUEST_ITEM_CATEGORY(key = "request_item_category"),
    REQUEST_ITEM_PHOTOS(key = "Request_item_photos"),
    REQUEST_ITEM_DETAILS(key = "Request_item_details"),
    REQUEST_SUBMITTED(key = "Request_Submitted"),
    SIGNUP_ERROR(key = "SignUp_Failure"),
    LOGIN_ERROR(key = "Login_Failure")

}

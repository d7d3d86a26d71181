/*
 * Lists the key strings used as event attribute names. Each constant carries its literal key,
 * including spaces, slashes and mixed case, as in "Mobile Number", "Region/State" and "Mobile
 * phone number". FIRST_NAME through OCCUPATION use the same strings as
 * MoeAttributesUtil.Attributes.
 */
package com.dalrolio.eauction.presentation.ui.analytics.moe

enum class Params(val key: String) {

    CATEGORY_NAME("Category_Name"),
    CATEGORY_ID("Category_ID"),
    PRODUCT_ID("Product_ID"),
    PRODUCT_NAME("Product_Name"),
    PRICE("Price"),
    PRODUCT_YEAR("Product_Year"),
    SEARCH_CATEGORY("Search_Category"),
    FIRST_NAME("First_Name"),

    MIDDLE_NAME("Middle_Name"),

    LAST_NAME("Last_Name"),

    GENDER("Gender"),

    DOB("DOB"),

    EMAIL("Email"),

    MOBILE_NUMBER("Mobile Number"),

    ADDRESS("Address"),

    CITY("City"),

    REGION("Region/State"),

    OCCUPATION("Occupation"),
    PRODUCT_PRICE("Product_Price"),
    PRODUCT_LOCATION("Product_Location"),
    OFFER_MADE("Offer_Made"),
    IS_BUTTON_CLICKED("Is_button_clicked"),
    AMOUNT("Amount"),
    PAYMENT_ID("Payment_ID"),
    SUCCESS("Success"),
    IBAN("IBAN"),
    ACCOUNT_HOLDER_NAME("Account Holder Name"),
    MOBILE_PHONE_NUMBER("Mobile phone number"),
    WITHDRWAL_SUCCESSFUL("Withdrwal_Successful"),
    MEDIUM("Medium"),

    BID_VALUE("Bid_Value"),
    PHOTOS_UPLOADED("Photos_uploaded"),
    /**
     * The key is "Message", not a form of the constant's name.
     */
    ERROR_MESSAGE("Message")
}

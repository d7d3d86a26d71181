/*
 * Lists the auction states, each paired with a lowercase snake_case string in key.
 */
package com.dalrolio.eauction.domain.entities

/**
 * Enum names are uppercase, so valueOf cannot turn a key string into a constant; that lookup has
 * to compare against key.
 */
enum class AuctionApiState(val key: String) {
    WITHDRAWN("withdrawn"),
    UNSUCCESSFUL("unsuccessful"),
    UNSUCCESSFUL_RESERVED_NOT_MET("unsuccessful_reserved_not_met"),
    UNSUCCESSFUL_OFFER_NOT_ACCEPTED("unsuccessful_offer_not_accepted"),
    SUCCESSFUL_UNPAID("successful_unpaid"),
    SUCCESSFUL_BUYNOW_UNPAID("successful_buynow_unpaid"),
    SUCCESSFUL_RESERVED_MET("successful_reserved_met"),
    BUYER_ADMIN_FEE_CONFIRMED("buyer_admin_fee_confirmed"),
    SELLER_ADMIN_FEE_CONFIRMED("seller_admin_fee_confirmed"),
    SELLER_PAYMENT_COMPLETE("seller_payment_complete"),
    OWNERSHIP_TRANSFER("ownership_transfer"),
    READY_FOR_HANDOVER("ready_for_handover"),
    ARCHIVED("archived")
}

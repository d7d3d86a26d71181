/*
 * Enumerates notification kinds; Gson maps snake_case wire names such as wallet_withdraw_update
 * onto camelCase constants such as walletWithdrawUpdate.
 */
package com.dalrolio.eauction.domain.entities

import com.google.gson.annotations.SerializedName

enum class NotificationType {
    @SerializedName("bid")
    bid,
    @SerializedName("wallet")
    wallet,
    @SerializedName("wallet_withdraw_update")
    walletWithdrawUpdate,
    @SerializedName("ownership")
    ownership,
    @SerializedName("watchlist")
    watchlist,
    @SerializedName("auction")
    auction,
    @SerializedName("payment")
    payment,
    @SerializedName("inspection_report_request")
    inspectionReportRequest,
    @SerializedName("buy_now")
    buyNow,
    @SerializedName("weekly_update")
    weeklyUpdate,
    /**
     * none matches only the literal value none; Gson gives null for a name that matches no
     * constant.
     */
    @SerializedName("none")
    none
}

/*
 * Lists the categories a notification preference can target, each mapped by Gson to a lowercase
 * wire name.
 */
package com.dalrolio.eauction.domain.entities

import com.google.gson.annotations.SerializedName

enum class NotificationCategory {
    @SerializedName("bids")
    bids,
    @SerializedName("auctions")
    auctions,
    @SerializedName("watchlists")
    watchlists,
    @SerializedName("favorites")
    favorites,
    /**
     * On the wire this category is news-and-offers with hyphens, not the underscored constant
     * name.
     */
    @SerializedName("news-and-offers")
    news_and_offers,
    @SerializedName("weekly-updates")
    weekly_updates,
    @SerializedName("chat")
    chat,
    @SerializedName("support")
    support
}

/*
 * Known feature flags, each paired with a fixed string id.
 */
package com.dalrolio.eauction.domain.entities

enum class FeatureFlags(val id: String) {
    LIVE_AUCTIONS("live_auctions"),
    PAST_LIVE_AUCTIONS("past_live_auctions"),
}

/*
 * Lists filter choices with their string keys; POPULAR's key mostPopular is not its name.
 */
package com.dalrolio.eauction.domain.entities

enum class AuctionFilterType(val key: String) {
    POPULAR("mostPopular"),
    ENDING("ending"),
    LATEST("latest"),
    MACHINERY("machinery"),
    NONE("none")
}

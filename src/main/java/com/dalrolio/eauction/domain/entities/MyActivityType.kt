/*
 * Maps activity key strings to enum values; getType returns null for any unrecognised key.
 */
package com.dalrolio.eauction.domain.entities

enum class MyActivityType(val key: String) {
    BUYNOW("buynow"),
    BIDS("bids"),
    OFFERS("offer");

    companion object {
        /**
         * Case-sensitive linear scan, so "offers" returns null because OFFERS' key is "offer".
         */
        fun getType(type:String) : MyActivityType? {
            for (activityType in values()) {
                if (activityType.key == type) {
                    return activityType
                }
            }
            return null
        }
    }

}

/*
 * Offer states keyed by string; COUNTER's key is "counter-offer", which toMyOfferState matches
 * exactly.
 */
package com.dalrolio.eauction.domain.entities

enum class MyOfferState(val key: String) {

    ACTIVE("active"), ACCEPTED("accepted"), COUNTER("counter-offer"),

}

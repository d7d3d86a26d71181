/*
 * Enumerates the payment methods, each bound to a fixed string key.
 */
package com.dalrolio.eauction.domain.entities

enum class PaymentTypes(val key: String) {
    Card(key = "card"),
    Tokenize(key = "card-tokenization"),
    STC(key = "stc_pay")
}

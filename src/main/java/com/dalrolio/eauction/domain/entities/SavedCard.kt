/*
 * Holds a saved payment card whose fields are all optional.
 */
package com.dalrolio.eauction.domain.entities

data class SavedCard(val id: Int? = null, val userId: Int? = null, val expiryDate: String? = null, val nameOnCard: String? = null, val cardNumber: String? = null, val scheme: String? = null, val brand: String? = null) {

    fun getDescription(): String {
        // A null card number or expiry renders as the word null.
        return "$cardNumber {EXPIRY} $expiryDate"
    }
}

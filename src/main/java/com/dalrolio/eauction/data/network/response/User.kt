/*
 * Holds a user profile where every field is nullable, so any may be absent; dates stay as raw
 * strings and money uses Price.
 */
package com.dalrolio.eauction.data.network.response

data class User(
    val lastName: String? = null,
    val country: String? = null,
    val address: String? = null,
    val gender: String? = null,
    val city: String? = null,
    val mobile: String? = null,
    val dateOfBirth: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val id: Long? = null,
    val state: String? = null,
    val email: String? = null,
    val deposit: Price? = null,
    val favouriteBank: BankItem? = null,
    val currency: Currency? = null,
    val virtualIban: String? = null,
    val occupation: String? = null,
    val hobbies: String? = null,
    val optIn: Boolean? = false,
    val currentSubscriptionEndAt: String? = null,
    val featureFlags: List<FeatureFlagItem?>? = null
)

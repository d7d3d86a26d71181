/*
 * Immutable user profile combining personal and contact fields with a deposit amount and nullable
 * currency, bank and virtual IBAN details; occupation, hobbies and optIn fall back to defaults
 * when omitted.
 */
package com.dalrolio.eauction.domain.entities

data class Profile(
    val lastName: String,
    val country: String,
    val address: String,
    val gender: String,
    val city: String,
    val mobile: String,
    val dateOfBirth: String,
    val firstName: String,
    val state: String,
    val email: String,
    val deposit: Double,
    val currency: CurrencyViewEnitity?,
    val bankDetails: Bank?,
    val virtualIban: String?,
    val occupation: String?= null,
    val hobbies: String?= null,
    val optIn: Boolean? = false
)

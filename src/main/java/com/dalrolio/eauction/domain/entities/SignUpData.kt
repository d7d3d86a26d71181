/*
 * Carries sign-up input: names, email, address, city, region, country, password, phone and
 * fcmToken must be given, while gender, dateOfBirth, occupation, hobbies and optIn may be null.
 */
package com.dalrolio.eauction.domain.entities

data class SignUpData(
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val email: String,
    val address: String,
    val city: String,
    val regionState: String,
    val country: String,
    val password: String,
    val phone: String,
    val fcmToken: String,
    val gender: String?,
    val dateOfBirth: String?,
    val occupation: String?,
    val hobbies: String?,
    val optIn: Boolean?,
)

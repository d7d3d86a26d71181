package com.dalrolio.eauction.presentation.ui.onboarding.signup

/**
 * User info collected during sign up
 */
data class SignUpInfo(
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val email: String,
    val address: String,
    val city: String,
    val regionState: String,
    val phone: String,
    val fcmToken: String = "",
    val country: String = "SAU",
    val password: String? = null,
    val gender: String? = null,
    val dateOfBirth: String? = null,
    val occupation: String? = null,
    val hobbies: String? = null,
    val optIn: Boolean? = null
)

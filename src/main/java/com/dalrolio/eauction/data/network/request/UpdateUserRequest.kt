/*
 * Carries the user profile fields sent in an update request, where only the email has to be given.
 */
package com.dalrolio.eauction.data.network.request

/**
 * Every other field defaults to null, except optIn, which defaults to false.
 */
data class UpdateUserRequest(
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val country:String? = null,
    val address: String? = null,
    val city: String? = null,
    val mobile: String? = null,
    val state: String? = null,
    val email: String,
    val gender: String? = null,
    val dateOfBirth: String? = null,
    val occupation: String? = null,
    val hobbies: String? = null,
    val optIn: Boolean? = false
)

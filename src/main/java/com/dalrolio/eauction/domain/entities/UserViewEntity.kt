/*
 * Immutable user profile with required name, id and email fields and every other field optional.
 */
package com.dalrolio.eauction.domain.entities

/**
 * Only firstName, middleName, lastName, userId and email have no default, so callers must always
 * supply them; all other fields default to null.
 */
data class UserViewEntity(
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val city: String? = null,
    val state: String? = null,
    val userId: Long,
    val email: String,
    val address: String? = null,
    val mobile: String? = null,
    val gender: String? = null,
    val dateOfBirth: String? = null,
    val occupation: String? = null,
    val hobbies: String? = null,
    val optIn: Boolean? = null,
    val currentSubscriptionEndAt: String? = null,
)

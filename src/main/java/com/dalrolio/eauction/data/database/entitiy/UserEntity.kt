package com.dalrolio.eauction.data.database.entitiy

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user, one row at most. The column names are the property names; token is the
 * access token the row was saved with.
 */
@Entity(tableName = "user")
data class UserEntity(
    val first_name: String,
    val last_name: String,
    val middle_name: String?,
    val token: String?,
    val country: String?,
    val address: String?,
    val gender: String?,
    val city: String?,
    val state: String?,
    val mobile: String?,
    val dateOfBirth: String?,
    @PrimaryKey
    val user_id: Long,
    val email: String,
    val occupation: String?,
    val hobbies: String?,
    val optIn: Boolean?,
    val currentSubscriptionEndAt: String?
)

/*
 * Converts network responses into the app's UserEntity and its ChatMessage type. All three user
 * mappers apply the same defaults: missing first, middle and last names and a missing email become
 * empty strings, a missing id becomes 0, and the other profile fields are copied unchanged. They
 * differ only in where the token comes from.
 */
package com.dalrolio.eauction.data.database.util

import com.dalrolio.eauction.data.database.entitiy.UserEntity
import com.dalrolio.eauction.data.network.response.ChatMessageItem
import com.dalrolio.eauction.data.network.response.LoginResponse
import com.dalrolio.eauction.data.network.response.UpdateResponse
import com.dalrolio.eauction.data.network.response.User
import com.dalrolio.eauction.domain.entities.ChatMessage

/**
 * The login response carries its own token, so the entity stores its accessToken.
 */
fun LoginResponse.toEntity() = UserEntity(
    first_name = user.firstName.orEmpty(),
    last_name = user.lastName.orEmpty(),
    middle_name = user.middleName.orEmpty(),
    token = token.accessToken,
    country = user.country,
    address = user.address,
    gender = user.gender,
    city = user.city,
    state = user.state,
    mobile = user.mobile,
    dateOfBirth = user.dateOfBirth,
    user_id = user.id ?: 0,
    email = user.email ?: "",
    occupation = user.occupation,
    hobbies = user.hobbies,
    optIn = user.optIn,
    currentSubscriptionEndAt = user.currentSubscriptionEndAt
)

/**
 * The update response's token is not read, so the caller must pass the current token or the stored
 * user loses it.
 */
fun UpdateResponse.toEntity(token: String): UserEntity {
    return UserEntity(
        first_name = user.firstName ?: "",
        last_name = user.lastName ?: "",
        middle_name = user.middleName ?: "",
        country = user.country,
        address = user.address,
        gender = user.gender,
        city = user.city,
        state = user.state,
        mobile = user.mobile,
        dateOfBirth = user.dateOfBirth,
        user_id = user.id ?: 0,
        email = user.email ?: "",
        occupation = user.occupation,
        hobbies = user.hobbies,
        optIn = user.optIn,
        currentSubscriptionEndAt = user.currentSubscriptionEndAt,
        token = token // <-- passed in
    )
}

/**
 * The token may be null here, so the entity can end up without one.
 */
fun User.toEntity(token: String?) = UserEntity(
    first_name = this.firstName.orEmpty(),
    last_name = this.lastName.orEmpty(),
    middle_name = this.middleName.orEmpty(),
    token = token,
    country = this.country,
    address = this.address,
    gender = this.gender,
    city = this.city,
    state = this.state,
    mobile = this.mobile,
    dateOfBirth = this.dateOfBirth,
    user_id = this.id ?: 0,
    email = this.email ?: "",
    occupation = this.occupation,
    hobbies = this.hobbies,
    optIn = this.optIn,
    currentSubscriptionEndAt = this.currentSubscriptionEndAt
)

/**
 * Copies every field one to one, with no defaults for missing values.
 */
fun ChatMessageItem.toEntity(): ChatMessage = ChatMessage(
    chatInboxId = chatInboxId,
    createdAt = createdAt,
    id = id,
    message = message,
    updatedAt = updatedAt,
    userId = userId,
    latitude = latitude,
    longitude = longitude,
    type = type
)

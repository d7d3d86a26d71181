/*
 * Converts the notification API's HTTP responses into domain objects and errors, and keeps the
 * device's push token registered with the backend. Each call checks whether the response succeeded
 * and turns any failure into a RepositoryException built from the status code, the error body text
 * and the status message. The two token methods share state through PrefManager under
 * "key_fcm_token". That key holds the last token the backend accepted, so the next update can
 * remove it first. The suspend methods await the API directly, while the token methods block on
 * execute() in the calling thread.
 */
package com.dalrolio.eauction.data.repositories

import com.dalrolio.eauction.data.network.api.NotificationsApi
import com.dalrolio.eauction.data.network.request.TokenRequest
import com.dalrolio.eauction.data.network.response.NotificationItem
import com.dalrolio.eauction.domain.entities.Notification
import com.dalrolio.eauction.domain.entities.NotificationPreference
import com.dalrolio.eauction.domain.entities.NotificationResult
import com.dalrolio.eauction.domain.entities.NotificationType
import com.dalrolio.eauction.domain.entities.Token
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.domain.repositories.NotificationRepository
import com.dalrolio.eauction.domain.repositories.RepositoryException
import javax.inject.Inject

class NotificationRepositoryImpl @Inject constructor(
    private val api: NotificationsApi,
    private val prefManager: PrefManager
) : NotificationRepository {

    /**
     * Maps one page of results. A missing meta total becomes an itemCount of 0, and next stays
     * null when there are no links, which signals the last page. Null text fields become "" and a
     * null type becomes NotificationType.none. A successful response with no body throws
     * IllegalStateException instead of returning an empty result.
     */
    override suspend fun getNotifications(page: String): NotificationResult {
        val response = api.getNotifications(page)
        if (response.isSuccessful) {
            return response.body()?.let { pagingResponse ->
                NotificationResult(
                    itemCount = pagingResponse.meta?.total ?: 0,
                    next = pagingResponse.links?.next,
                    notifications = (pagingResponse.data as List<NotificationItem>).map { item ->
                        Notification(
                            id = item.id,
                            title = item.title ?: "",
                            text = item.text ?: "",
                            imageUrl = item.imageUrl ?: "",
                            // Deep link is read from the "deep_link" field of an object payload
                            deepLink = item.payload
                                ?.takeIf { it.isJsonObject && it.asJsonObject.has("deep_link") }
                                ?.asJsonObject
                                ?.get("deep_link")
                                ?.asString ?: "",
                            type = item.type ?: NotificationType.none,
                            createDate = item.createdAt
                        )
                    }
                )
            } ?: throw IllegalStateException("Empty body")
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * The previously stored token is deleted before the new one is sent. If that delete throws,
     * the new token is never registered. The preference is overwritten only after the server
     * accepts the new token.
     */
    override fun updateNotificationToken(token: Token) {
        // The "" default means no token has been registered yet, and deleteFcmToken treats that as
        // nothing to remove.
        val oldToken = prefManager.getString("key_fcm_token", "")!!
        deleteFcmToken(oldToken)

        val response = api.updateFcmToken(
            TokenRequest(
                appVersion = token.appVersion,
                environment = token.environment,
                appId = token.appId,
                deviceSystemVersion = token.deviceSystemVersion,
                deviceModel = token.deviceModel,
                deviceManufacturer = token.deviceManufacturer,
                fcmToken = token.fcmToken,
                platform = token.platform
            )
        ).execute()
        if (response.isSuccessful) {
            prefManager.setString("key_fcm_token", token.fcmToken)
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    override fun deleteFcmToken(fcmToken: String) {
        // An empty token means nothing was stored, so no request is made.
        if (fcmToken.isEmpty()) return
        val response = api.deleteFcmToken(fcmToken).execute()
        if (!response.isSuccessful) {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    override suspend fun getNotificationPreferences(): List<NotificationPreference> {
        val response = api.getNotificationPreferences()
        if (response.isSuccessful) {
            // A null data list gives an empty result, and a missing opted flag counts as not opted
            // in.
            return response.body()!!.data?.map {
                NotificationPreference(category = it.category, opted = it.opted ?: false)
            } ?: emptyList()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Nothing is returned on success. Only a non-successful response has an effect, and it throws.
     */
    override suspend fun updateNotificationPreference(preference: NotificationPreference) {
        val response = api.updateNotificationPreference(preference)
        if (!response.isSuccessful) {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }
}

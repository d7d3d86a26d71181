/*
 * Declares notification access: results paged by a String page, suspend reads and updates of
 * preferences, and FCM token registration and deletion.
 */
package com.dalrolio.eauction.domain.repositories

import com.dalrolio.eauction.domain.entities.NotificationPreference
import com.dalrolio.eauction.domain.entities.NotificationResult
import com.dalrolio.eauction.domain.entities.Token

import java.io.IOException

interface NotificationRepository {
    companion object{
        const val KEY_FCM_TOKEN = "key_fcm_token"
    }
    @Throws(IOException::class)
    suspend fun getNotifications(page: String): NotificationResult
    @Throws(IOException::class)
    suspend fun getNotificationPreferences(): List<NotificationPreference>
    @Throws(IOException::class)
    suspend fun updateNotificationPreference(preference: NotificationPreference)
    /**
     * updateNotificationToken and deleteFcmToken are plain functions, not suspend, so they can be
     * called outside a coroutine.
     */
    @Throws(IOException::class)
    fun updateNotificationToken(token: Token)
    @Throws(IOException::class)
    fun deleteFcmToken(fcmToken: String)
}

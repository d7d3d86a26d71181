/*
 * Declares the Retrofit endpoints for the notification list, notification preferences and
 * registration of the device's FCM token. The list and preference calls are suspend functions that
 * return Response. The two token calls return a Call, which sends nothing until the caller
 * executes or enqueues it.
 */
package com.dalrolio.eauction.data.network.api

import com.dalrolio.eauction.data.network.request.TokenRequest
import com.dalrolio.eauction.data.network.response.NotificationItem
import com.dalrolio.eauction.data.network.response.NotificationPreferenceItem
import com.dalrolio.eauction.data.network.response.paging.PagingResponse
import com.dalrolio.eauction.domain.entities.NotificationPreference
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationsApi {

    @GET("notifications/push-messages")
    @Headers("isAuthorizable: true")
    suspend fun getNotifications(
        @Query("page") page: String,
    ): Response<PagingResponse<NotificationItem>>

    @GET("notifications/preferences")
    @Headers("isAuthorizable: true")
    suspend fun getNotificationPreferences(): Response<PagingResponse<NotificationPreferenceItem>>

    /**
     * Sends and receives the domain NotificationPreference directly, so that entity's fields
     * define the wire format in both directions.
     */
    @POST("notifications/preferences")
    @Headers("isAuthorizable: true")
    suspend fun updateNotificationPreference(@Body notificationPreference: NotificationPreference): Response<NotificationPreference>

    @POST("notifications/devices")
    @Headers("isAuthorizable: true")
    fun updateFcmToken(@Body tokenRequest: TokenRequest): Call<ResponseBody>

    /**
     * Retrofit URL-encodes the token as a single path segment, so a slash inside it cannot change
     * the path.
     */
    @DELETE("notifications/devices/{fcmToken}")
    @Headers("isAuthorizable: true")
    fun deleteFcmToken(@Path("fcmToken") fcmToken: String): Call<ResponseBody>

}

/*
 * Declares the Retrofit endpoints for account and profile work: sign-up and login, profile
 * updates, watchlists, unread counters, deposits, subscriptions, payments and saved cards, wallet
 * withdrawals, and chat inboxes and messages. Almost all methods are suspend functions returning
 * Response, which the caller checks for success. logout and deleteFcmToken instead return a Call
 * that does nothing until it is executed or enqueued. Every endpoint, including login and
 * register, sends the same static isAuthorizable header. Several methods share one path and differ
 * only in body or query, so the argument's type selects the request.
 */
package com.dalrolio.eauction.data.network.api

import com.dalrolio.eauction.data.network.request.LoginRequest
import com.dalrolio.eauction.data.network.request.RegisterRequest
import com.dalrolio.eauction.data.network.request.ResetPasswordRequest
import com.dalrolio.eauction.data.network.request.UpdateBankRequest
import com.dalrolio.eauction.data.network.request.UpdateCurrencyRequest
import com.dalrolio.eauction.data.network.request.UpdateLanguageRequest
import com.dalrolio.eauction.data.network.request.UpdateUserRequest
import com.dalrolio.eauction.data.network.request.chat.ChatInitRequest
import com.dalrolio.eauction.data.network.response.ChatInitResponse
import com.dalrolio.eauction.data.network.response.ChatMessageResponseItem
import com.dalrolio.eauction.data.network.response.DepositAmountWrapperItem
import com.dalrolio.eauction.data.network.response.DepositItem
import com.dalrolio.eauction.data.network.response.EmailAvailableResponse
import com.dalrolio.eauction.data.network.response.LoginResponse
import com.dalrolio.eauction.data.network.response.PaymentsUrl
import com.dalrolio.eauction.data.network.response.RefundItemResponse
import com.dalrolio.eauction.data.network.response.StcInitiateResponse
import com.dalrolio.eauction.data.network.response.StcOtpResponse
import com.dalrolio.eauction.data.network.response.SubscriptionPlanResponse
import com.dalrolio.eauction.data.network.response.UnreadMessageCountResponse
import com.dalrolio.eauction.data.network.response.UnreadNotificationCountResponse
import com.dalrolio.eauction.data.network.response.User
import com.dalrolio.eauction.data.network.response.WatchListItem
import com.dalrolio.eauction.data.network.response.paging.PagingResponse
import com.dalrolio.eauction.domain.entities.ChatMessageRequest
import com.dalrolio.eauction.domain.entities.GetPaymentsUrlRequest
import com.dalrolio.eauction.domain.entities.RefundRequest
import com.dalrolio.eauction.domain.entities.SavedCard
import com.dalrolio.eauction.domain.entities.StcOtpRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserApi {

    /**
     * objectsToInclude is passed through as a single query string, and both register and login
     * decode into LoginResponse.
     */
    @POST("register")
    @Headers("isAuthorizable: true")
    suspend fun register(
        @Body registerRequest: RegisterRequest,
        @Query("objectsToInclude") objectsToInclude: String,
    ): Response<LoginResponse>

    @POST("login")
    @Headers("isAuthorizable: true")
    suspend fun login(
        @Body loginRequest: LoginRequest,
        @Query("objectsToInclude") objectsToInclude: String
    ): Response<LoginResponse>

    @GET("is-email-available")
    @Headers("isAuthorizable: true")
    suspend fun isEmailAvailable(@Query("email") email: String): Response<EmailAvailableResponse>

    @POST("reset-password")
    @Headers("isAuthorizable: true")
    suspend fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Response<ResponseBody>

    @GET("profile")
    @Headers("isAuthorizable: true")
    suspend fun getProfile(): Response<User>

    /**
     * updateUser, updateCurrency, updateLanguage and the second updateUser all PATCH profile. Only
     * the body type differs, and each returns the resulting User.
     */
    @Headers("isAuthorizable: true")
    @PATCH("profile")
    suspend fun updateUser(@Body updateRequest: UpdateUserRequest): Response<User>

    @Headers("isAuthorizable: true")
    @PATCH("profile")
    suspend fun updateCurrency(@Body updateRequest: UpdateCurrencyRequest): Response<User>

    @Headers("isAuthorizable: true")
    @PATCH("profile")
    suspend fun updateLanguage(@Body updateRequest: UpdateLanguageRequest): Response<User>

    /**
     * Overloads updateUser by parameter type: passing an UpdateBankRequest selects this method,
     * and passing an UpdateUserRequest selects the earlier one.
     */
    @Headers("isAuthorizable: true")
    @PATCH("profile")
    suspend fun updateUser(@Body updateBankRequest: UpdateBankRequest): Response<User>

    /**
     * The fixed assignVirtualIban=1 query is part of the relative URL, so this is a GET on profile
     * with that flag and takes no arguments.
     */
    @GET("profile?assignVirtualIban=1")
    @Headers("isAuthorizable: true")
    suspend fun assignViban(): Response<User>

    /**
     * The filter map is the request body and is serialized by the configured converter, so its
     * keys and values are sent as given.
     */
    @POST("profile/watchlists")
    @Headers("isAuthorizable: true")
    suspend fun saveWatchlist(@Body filters: Map<String, String>): Response<WatchListItem>

    @DELETE("profile/watchlists/{id}")
    @Headers("isAuthorizable: true")
    suspend fun deleteWatchlist(@Path("id") id: String): Response<WatchListItem>

    /**
     * Takes a page number but decodes a plain list, not the PagingResponse wrapper used by
     * getUserDeposit and the notification endpoints.
     */
    @GET("profile/watchlists")
    @Headers("isAuthorizable: true")
    suspend fun getWatchlists(@Query("page") page: String): Response<List<WatchListItem>>

    @GET("notifications/push-messages/unread-count")
    @Headers("isAuthorizable: true")
    suspend fun getNotificationUnreadTotal(): Response<UnreadNotificationCountResponse>

    @GET("chat/inbox/total-unread")
    @Headers("isAuthorizable: true")
    suspend fun getUnreadTotal(): Response<UnreadMessageCountResponse>

    /**
     * The Long id is written into the user_id query as its decimal string.
     */
    @GET("deposits")
    @Headers("isAuthorizable: true")
    suspend fun getUserDeposit(@Query("user_id") userId: Long): Response<PagingResponse<DepositItem>>

    /**
     * Uses the same profile path as getProfile, with objectsToInclude added to the query.
     */
    @GET("profile")
    @Headers("isAuthorizable: true")
    suspend fun getUserRemote(@Query("objectsToInclude") objectsToInclude: String): Response<User>

    /**
     * Returns a Call rather than suspending, so the request is sent only when the caller runs
     * execute() or enqueue().
     */
    @POST("logout")
    @Headers("isAuthorizable: true")
    fun logout(): Call<ResponseBody>

    /**
     * Uses the same DELETE path as NotificationsApi.deleteFcmToken; the token is URL-encoded as a
     * single path segment.
     */
    @DELETE("notifications/devices/{fcmToken}")
    @Headers("isAuthorizable: true")
    fun deleteFcmToken(@Path("fcmToken") fcmToken: String): Call<ResponseBody>

    @GET("subscription-plans")
    @Headers("isAuthorizable: true")
    suspend fun getSubscriptionPlan(): Response<List<SubscriptionPlanResponse>>

    @POST("user/subscription/cancel")
    @Headers("isAuthorizable: true")
    suspend fun cancelSubscription(): Response<ResponseBody>

    @GET("user/deposit-amount")
    @Headers("isAuthorizable: true")
    suspend fun depositAmount(): Response<DepositAmountWrapperItem>

    @POST("payments/generate-temp-payment-url")
    @Headers("isAuthorizable: true")
    suspend fun getPaymentsUrl(@Body request: GetPaymentsUrlRequest): Response<PaymentsUrl>

    @POST("payments/stc-pay/add-otp")
    @Headers("isAuthorizable: true")
    suspend fun stcPayComplete(@Body request: StcOtpRequest): Response<StcOtpResponse>

    /**
     * Uses the same GetPaymentsUrlRequest body as getPaymentsUrl but decodes an
     * StcInitiateResponse.
     */
    @POST("payments/stc-pay/initiate")
    @Headers("isAuthorizable: true")
    suspend fun stcPayInitiate(@Body request: GetPaymentsUrlRequest): Response<StcInitiateResponse>

    @GET("user/saved-payment-cards")
    @Headers("isAuthorizable: true")
    suspend fun getSavedCards(): Response<List<SavedCard>>

    @POST("chat/initiate-chat")
    @Headers("isAuthorizable: true")
    suspend fun initiateChat(@Body request: ChatInitRequest): Response<ChatInitResponse>

    @DELETE("user/payment-card/{id}/delete")
    @Headers("isAuthorizable: true")
    suspend fun deleteSavedCards(@Path("id") id: String): Response<ResponseBody>

    @POST("user/wallet-withdraw/store")
    @Headers("isAuthorizable: true")
    suspend fun processRefund(@Body request: RefundRequest): Response<RefundItemResponse>

    /**
     * Retrofit drops a query parameter whose value is null, so passing null requests the list
     * without any state filter.
     */
    @GET("user/wallet-withdraw")
    @Headers("isAuthorizable: true")
    suspend fun getRefundHistory(@Query("state") state: String?): Response<List<RefundItemResponse>>

    /**
     * deviceId goes in the query beside the inbox id in the path, and the result has the same
     * ChatInitResponse shape as initiateChat.
     */
    @GET("chat/inbox/{id}/get")
    @Headers("isAuthorizable: true")
    suspend fun getChat(
        @Path("id") id: String,
        @Query("deviceId") deviceId: String,
    ): Response<ChatInitResponse>

    @GET("chat/inbox/get")
    @Headers("isAuthorizable: true")
    suspend fun getChatInbox(): Response<List<ChatInitResponse>>

    /**
     * Each map entry becomes one query parameter, in the map's iteration order, so callers choose
     * the filter keys at runtime.
     */
    @GET("chat/message/get")
    @Headers("isAuthorizable: true")
    suspend fun getNewChatMessages(@QueryMap request: Map<String, String>): Response<List<ChatMessageResponseItem>>

    @POST("chat/message/send")
    @Headers("isAuthorizable: true")
    suspend fun sendChatMessage(@Body request: ChatMessageRequest): Response<ChatMessageResponseItem>

    @DELETE("chat/inbox/{id}/delete")
    @Headers("isAuthorizable: true")
    suspend fun deleteChat(
        @Path("id") id: String,
    ): Response<ResponseBody>

    /**
     * The ids string fills one path segment after encoding, so a '/' cannot be used to separate
     * several ids.
     */
    @POST("chat/inbox/{ids}/mark-as-read")
    @Headers("isAuthorizable: true")
    suspend fun markInboxesAsRead(@Path("ids") id: String): Response<ResponseBody>

    @POST("chat/support-chat/{id}/close-support-chat")
    @Headers("isAuthorizable: true")
    suspend fun closeSupportChat(@Path("id") id: String): Response<ResponseBody>

}

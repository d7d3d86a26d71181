/*
 * Declares the contract for user operations: login, registration, logout and profile updates,
 * email checks, watchlists, subscriptions, password reset, STC Pay and card payments, chat inboxes
 * and messages, refunds, unread counts and feature flags. Callers depend on this interface rather
 * than on an implementation. Most operations are suspend functions, so they must be called from a
 * coroutine. The feature list is handled by plain synchronous getters and setters. The
 * authentication state is exposed as a Flow that callers collect to receive updates.
 */
package com.dalrolio.eauction.domain.repositories

import com.dalrolio.eauction.domain.entities.Auth
import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.entities.ChatMessage
import com.dalrolio.eauction.domain.entities.ChatMessageRequest
import com.dalrolio.eauction.domain.entities.EmailAvailableViewEntity
import com.dalrolio.eauction.domain.entities.GetPaymentsUrlRequest
import com.dalrolio.eauction.domain.entities.PaymentsUrl
import com.dalrolio.eauction.domain.entities.RefundItemVO
import com.dalrolio.eauction.domain.entities.RefundRequest
import com.dalrolio.eauction.domain.entities.SavedCard
import com.dalrolio.eauction.domain.entities.SignUpData
import com.dalrolio.eauction.domain.entities.StcInitiateResponse
import com.dalrolio.eauction.domain.entities.StcOtpRequest
import com.dalrolio.eauction.domain.entities.StcOtpResponse
import com.dalrolio.eauction.domain.entities.SubscriptionPlan
import com.dalrolio.eauction.domain.entities.UnreadMessageCount
import com.dalrolio.eauction.domain.entities.UnreadNotificationsCount
import com.dalrolio.eauction.domain.entities.UpdateUserData
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.entities.Watchlists

import java.io.IOException

import kotlinx.coroutines.flow.Flow

interface UserRepository {
    @Throws(IOException::class)
    suspend fun login(
        email: String,
        password: String
    ): UserViewEntity

    @Throws(IOException::class)
    suspend fun register(
        signUpData: SignUpData
    ): UserViewEntity

    suspend fun logout(fcmToken: String)

    @Throws(IOException::class)
    suspend fun updateUser(
        updateUserData: UpdateUserData
    )

    @Throws(IOException::class)
    suspend fun updatePreferredBank(
        bankId: String
    )

    @Throws(IOException::class)
    suspend fun isEmailAvailable(email: String): EmailAvailableViewEntity

    @Throws(IOException::class)
    suspend fun getUserRemote(): UserViewEntity
    /**
     * getUser returns a nullable result and declares no IOException, unlike getUserRemote above,
     * so callers must handle a missing user; observeAuthStatus is itself a suspend call, so it
     * must be made from a coroutine before its Flow can be collected.
     */
    suspend fun getUser(): UserViewEntity?
    suspend fun observeAuthStatus(): Flow<Auth>
    @Throws(IOException::class)
    suspend fun saveWatchlist(watchlistInfo: Map<String, String>)

    @Throws(IOException::class)
    suspend fun getWatchlists(page: String): List<Watchlists>

    @Throws(IOException::class)
    suspend fun deleteWatchlist(id: String)
    @Throws(IOException::class)
    suspend fun cancelSubscription(): Boolean
    @Throws(IOException::class)
    suspend fun resetPassword(email: String): Boolean
    @Throws(IOException::class)
    suspend fun stcPayInitiate(request: GetPaymentsUrlRequest): StcInitiateResponse
    @Throws(IOException::class)
    suspend fun stcPayComplete(request: StcOtpRequest): StcOtpResponse
    @Throws(IOException::class)
    suspend fun getSavedCards(): List<SavedCard>
    @Throws(IOException::class)
    suspend fun getPaymenstUrl(request: GetPaymentsUrlRequest): PaymentsUrl
    @Throws(IOException::class)
    suspend fun deleteSavedCards(id: String): Boolean
    @Throws(IOException::class)
    suspend fun getUnreadTotal(): UnreadMessageCount
    @Throws(IOException::class)
    suspend fun getChat(id: String, deviceId: String): ChatInitItem
    @Throws(IOException::class)
    suspend fun getChatInbox(): List<ChatInitItem>
    @Throws(IOException::class)
    suspend fun initiateChat(id: String, supportChat: Boolean?, title: String?): ChatInitItem
    /**
     * The null default for sendId belongs to the interface; overriding implementations inherit it,
     * and Kotlin forbids them from declaring their own default.
     */
    @Throws(IOException::class)
    suspend fun sendChatMessage(request: ChatMessageRequest, sendId: String?=null): ChatMessage
    @Throws(IOException::class)
    suspend fun getNewChatMessages(request: ChatMessageRequest): List<ChatMessage>
    @Throws(IOException::class)
    suspend fun deleteChat(id: String): Boolean
    @Throws(IOException::class)
    suspend fun closeSupportChat(id: String): Boolean
    @Throws(IOException::class)
    suspend fun markInboxesAsRead(ids: String): Boolean
    @Throws(IOException::class)
    suspend fun processRefund(request: RefundRequest): RefundItemVO
    @Throws(IOException::class)
    suspend fun getRefundHistory(state: String?): List<RefundItemVO>
    /**
     * These three members are not suspend functions, so they run synchronously on the calling
     * thread and can be used outside a coroutine.
     */
    fun getFeatures(): List<String>
    fun setFeatures(features: List<String>)
    fun forceLogout()
    @Throws(IOException::class)
    suspend fun getNotificationUnreadTotal(): UnreadNotificationsCount
    @Throws(IOException::class)
    suspend fun getSubscriptionPlan(): List<SubscriptionPlan>
    
    companion object{
        // A compile-time constant on the companion, reachable as UserRepository.KEY_FEATURE_FLAGS
        // without an instance.
        const val KEY_FEATURE_FLAGS = "key_user_feature_flags_pref"
    }
}

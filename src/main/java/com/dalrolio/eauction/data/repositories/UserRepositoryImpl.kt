/*
 * Serves user, chat, payment, watchlist and refund data by calling UserApi, keeping the signed-in
 * user as a local row through UserDao. Tokens are held in TokenRepository and feature flags in
 * PrefManager. Almost every remote call follows one pattern: a successful response has its body
 * forced non-null and mapped to a domain object, and any other response becomes a
 * RepositoryException with the status code and raw error body. Login, register and getUserRemote
 * also write the user row and replace the saved feature-flag list, and observeAuthStatus turns the
 * DAO's user stream into Auth values. Local logout only clears the user table.
 */
package com.dalrolio.eauction.data.repositories

import com.dalrolio.eauction.data.database.dao.UserDao
import com.dalrolio.eauction.data.database.entitiy.UserEntity
import com.dalrolio.eauction.data.database.util.toEntity
import com.dalrolio.eauction.data.network.api.UserApi
import com.dalrolio.eauction.data.network.request.LoginRequest
import com.dalrolio.eauction.data.network.request.ResetPasswordRequest
import com.dalrolio.eauction.data.network.request.UpdateBankRequest
import com.dalrolio.eauction.data.network.request.UpdateUserRequest
import com.dalrolio.eauction.data.network.request.chat.ChatInitRequest
import com.dalrolio.eauction.data.network.response.FeatureFlagItem
import com.dalrolio.eauction.data.network.response.LoginResponse
import com.dalrolio.eauction.data.network.util.getErrorMessage
import com.dalrolio.eauction.data.network.util.getErrorMessageNoPayload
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
import com.dalrolio.eauction.domain.extensions.serializeToMap
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.domain.repositories.RepositoryException
import com.dalrolio.eauction.domain.repositories.TokenRepository
import com.dalrolio.eauction.domain.repositories.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow

/**
 * The user row stored through userDao is what getUser, updateUser and observeAuthStatus read, and
 * the methods that fetch a user write it.
 */
class UserRepositoryImpl @Inject constructor(
    private val api: UserApi,
    private val userDao: UserDao,
    private val tokenRepository: TokenRepository,
    private val prefManager: PrefManager,
) : UserRepository {
    /**
     * Sends the credentials with the "featureTags" argument. On success, saveUserToLocal stores
     * the token, expiry and user row before the feature flags are replaced, and the stored row is
     * returned as a view entity. A successful response with no body throws at the !! assertion.
     */
    override suspend fun login(email: String, password: String): UserViewEntity {
        val loginRequest = LoginRequest(
            password = password,
            email = email
        )

        val response = api.login(loginRequest, "featureTags")
        if (response.isSuccessful) {
            val result = saveUserToLocal(response.body()!!)

            // parseFeatureFlags keeps only active flags that have a slug, and setFeatures
            // overwrites any earlier list instead of merging into it.
            val featureFlags = parseFeatureFlags(response.body()!!.user.featureFlags)
            setFeatures(featureFlags)

            return result.toViewEntity()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Wraps the DAO's distinct-until-changed user stream. A null row maps to an Auth whose
     * accessToken is null, so a missing user still produces an emission.
     */
    override suspend fun observeAuthStatus(): Flow<Auth> {
        val flow = userDao.observeUserDistinctUntilChanged()
        return AuthStatusFlow(flow)
    }

    /**
     * Runs forceLogout inside supervisorScope and returns once it finishes. This path makes no
     * network call.
     */
    override suspend fun logout(fcmToken: String) {
        supervisorScope {
            forceLogout()
        }
    }

    /**
     * Uses synchronous execute() calls, so it blocks the calling thread: first it deletes the FCM
     * token, then it logs out. The table is cleared only when both calls succeed. Otherwise,
     * unless the logout call returned 401, it throws using the logout response's details.
     */
    fun apiLogOut(fcmToken: String) {
        val response = api.deleteFcmToken(fcmToken).execute()
        val responses = api.logout().execute()
        if (response.isSuccessful && responses.isSuccessful) {
            userDao.deleteTable()
        } else if (responses.code() != 401) {
            // A 401 from logout is not reported as an error
            throw RepositoryException(
                responses.code(),
                responses.errorBody()?.string(),
                responses.message()
            )
        }
    }

    /**
     * Clears the local user table without contacting the server. logout relies on this alone.
     */
    override fun forceLogout() {
        userDao.deleteTable()
    }

    /**
     * Returns true only on the success branch. Every failure throws, so false is never returned.
     */
    override suspend fun resetPassword(email: String): Boolean {
        val resetPasswordRequest = ResetPasswordRequest(
            email = email
        )

        val response = api.resetPassword(resetPasswordRequest)
        if (response.isSuccessful) {
            return response.isSuccessful
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Maps the response body with toViewEntity. A failure throws with the HTTP status message.
     */
    override suspend fun isEmailAvailable(email: String): EmailAvailableViewEntity {
        val response = api.isEmailAvailable(email)
        if (response.isSuccessful) {
            return response.body()!!.toViewEntity()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Sends only the bank id, through the same api.updateUser endpoint that
     * updateUser(UpdateUserData) uses. The local user row is left untouched, even on success.
     */
    override suspend fun updatePreferredBank(bankId: String) {
        val request = UpdateBankRequest(bankId)
        val response = api.updateUser(request)
        if (!response.isSuccessful) {
            response.run {
                throw RepositoryException(code(), errorBody()?.string(), message())
            }
        }
    }

    /**
     * Passes page through as a string. The body of each page is mapped to a list by toWatchlist.
     */
    override suspend fun getWatchlists(page: String): List<Watchlists> {
        val response = api.getWatchlists(page)
        if (response.isSuccessful) {
            return response.body()!!.toWatchlist()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Follows the same path as login: the sign-up data becomes a request, and on success the
     * token, expiry and user row are saved and the feature flags replaced before the row is
     * returned.
     */
    override suspend fun register(signUpData: SignUpData): UserViewEntity {
        val registerRequest = signUpData.toRequest()
        val response = api.register(registerRequest, "featureTags")
        if (response.isSuccessful) {
            val result = saveUserToLocal(response.body()!!)

            val featureFlags = parseFeatureFlags(response.body()!!.user.featureFlags)
            setFeatures(featureFlags)

            return result.toViewEntity()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Reads only the local row and returns null when none is stored. A null middle name becomes an
     * empty string, and no network call is made.
     */
    override suspend fun getUser(): UserViewEntity? {
        val local = userDao.getUser() ?: return null
        return UserViewEntity(
            local.first_name,
            local.middle_name ?: "",
            local.last_name,
            local.city,
            local.state,
            local.user_id,
            local.email,
            local.address,
            local.mobile,
            local.gender,
            local.dateOfBirth,
            local.occupation,
            local.hobbies,
            local.optIn,
            local.currentSubscriptionEndAt
        )
    }

    /**
     * Refreshes the profile from the server. The fetched user is stored together with the access
     * token currently held in TokenRepository, and the feature flags are replaced. The token and
     * its expiry are not changed here.
     */
    override suspend fun getUserRemote(): UserViewEntity {
        val response = api.getUserRemote("featureTags")
        if (response.isSuccessful) {
            val result =
                saveUserObject(response.body()!!.toEntity(tokenRepository.getAccessToken()))

            val featureFlags = parseFeatureFlags(response.body()!!.featureFlags)
            setFeatures(featureFlags)

            return result.toViewEntity()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Returns without sending anything when no user is stored locally. On success, the returned
     * profile replaces the local row but keeps the token read from the old row before the request.
     */
    override suspend fun updateUser(updateUserData: UpdateUserData) {
        val local = userDao.getUser() ?: return
        UpdateUserRequest(
            updateUserData.firstName,
            updateUserData.middleName,
            updateUserData.lastName,
            updateUserData.country,
            updateUserData.address,
            updateUserData.city,
            updateUserData.mobile,
            updateUserData.state,
            updateUserData.email,
            updateUserData.gender,
            updateUserData.dateOfBirth,
            updateUserData.occupation,
            updateUserData.hobbies,
            updateUserData.optIn
        ).run {
            val response = api.updateUser(this)
            if (response.isSuccessful) {
                userDao.insertAll(
                    response.body()!!.toEntity(
                        local.token
                    )
                )
            } else {
                // string() consumes the error body, so it is read once into error. That text is
                // used both as the raw body and as the input that getErrorMessage turns into the
                // exception message.
                val error = response.errorBody()?.string()
                response.run {
                    throw RepositoryException(code(), error, error.getErrorMessage())
                }
            }
        }
    }

    /**
     * Sends the map as given. Success returns nothing and any failure throws.
     */
    override suspend fun saveWatchlist(watchlistInfo: Map<String, String>) {
        val response = api.saveWatchlist(watchlistInfo)
        if (!response.isSuccessful) {
            response.run {
                throw RepositoryException(code(), errorBody()?.string(), message())
            }
        }
    }

    /**
     * Failure throws with the status code, raw error body and HTTP message. Success returns
     * nothing.
     */
    override suspend fun deleteWatchlist(id: String) {
        val response = api.deleteWatchlist(id)
        if (!response.isSuccessful) {
            response.run {
                throw RepositoryException(code(), errorBody()?.string(), message())
            }
        }
    }

    /**
     * Keeps only the url field of the body. On failure, the message comes from
     * getErrorMessageNoPayload applied to the error body, not from the HTTP status message.
     */
    override suspend fun getPaymenstUrl(request: GetPaymentsUrlRequest): PaymentsUrl {
        val response = api.getPaymentsUrl(request)
        if (response.isSuccessful) {
            return PaymentsUrl(
                url = response.body()!!.url
            )
        } else {
            val error = response.errorBody()?.string()
            throw RepositoryException(
                response.code(),
                error,
                error.getErrorMessageNoPayload()
            )
        }
    }

    /**
     * The body is mapped by toSavedCards. An unsuccessful response throws and never yields an
     * empty list.
     */
    override suspend fun getSavedCards(): List<SavedCard> {
        val response = api.getSavedCards()
        if (response.isSuccessful) {
            return response.body()!!.toSavedCards()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Returns true or throws. The same rule holds for deleteChat, closeSupportChat,
     * markInboxesAsRead and cancelSubscription.
     */
    override suspend fun deleteSavedCards(id: String): Boolean {
        val response = api.deleteSavedCards(id)
        if (response.isSuccessful) {
            return true
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * id is parsed with toInt(), so a non-numeric id throws NumberFormatException before any
     * request is sent. supportChat and title are passed on even when null.
     */
    override suspend fun initiateChat(id: String, supportChat: Boolean?, title: String?): ChatInitItem {
        val response = api.initiateChat(ChatInitRequest(id.toInt(), supportChat, title))
        if (response.isSuccessful) {
            return response.body()!!.toChatInitItem()
        } else {
            val error = response.errorBody()?.string()
            throw RepositoryException(
                response.code(),
                error,
                error.getErrorMessage()
            )
        }
    }

    /**
     * Copies five fields from the body into StcInitiateResponse. The body's own success value is
     * passed on and not checked here.
     */
    override suspend fun stcPayInitiate(request: GetPaymentsUrlRequest): StcInitiateResponse {
        val response = api.stcPayInitiate(request)
        if (response.isSuccessful) {
            return StcInitiateResponse(
                success = response.body()!!.success,
                paymentStcPayTransactionId = response.body()!!.paymentStcPayTransactionId,
                code = response.body()!!.code,
                text = response.body()!!.text,
                type = response.body()!!.type
            )
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * sendid is not part of the request. It is handed to toSendMessageResponse when the reply is
     * mapped.
     */
    override suspend fun sendChatMessage(
        request: ChatMessageRequest,
        sendid: String?
    ): ChatMessage {
        val response = api.sendChatMessage(request)
        if (response.isSuccessful) {
            return response.body()!!.toSendMessageResponse(sendid)
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * serializeToMap turns the request object into a map, and the call sends that map instead of
     * the object itself.
     */
    override suspend fun getNewChatMessages(request: ChatMessageRequest): List<ChatMessage> {
        val map = request.serializeToMap()

        val response = api.getNewChatMessages(map)
        if (response.isSuccessful) {
            return response.body()!!.toMessageListResponse()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * The whole inbox body is mapped at once by toChatInitItemList.
     */
    override suspend fun getChatInbox(): List<ChatInitItem> {
        val response = api.getChatInbox()
        if (response.isSuccessful) {
            return response.body()!!.toChatInitItemList()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * id and devideId are passed to the API unchanged, in that order.
     */
    override suspend fun getChat(id: String, devideId: String): ChatInitItem {
        val response = api.getChat(id, devideId)
        if (response.isSuccessful) {
            return response.body()!!.toChatInitItem()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * The count comes from the body through toUnreadMessagesCount. Failures throw instead of
     * reporting zero.
     */
    override suspend fun getUnreadTotal(): UnreadMessageCount {
        val response = api.getUnreadTotal()
        if (response.isSuccessful) {
            return response.body()!!.toUnreadMessagesCount()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Same pattern as getUnreadTotal, but for notifications, mapped by toUnreadNotificationsCount.
     */
    override suspend fun getNotificationUnreadTotal(): UnreadNotificationsCount {
        val response = api.getNotificationUnreadTotal()
        if (response.isSuccessful) {
            return response.body()!!.toUnreadNotificationsCount()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Returns true on success. Any failure throws with the HTTP message.
     */
    override suspend fun deleteChat(id: String): Boolean {
        val response = api.deleteChat(id)
        if (response.isSuccessful) {
            return true
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * On failure, the message is built by getErrorMessage from the error body, which is read once
     * into error.
     */
    override suspend fun closeSupportChat(id: String): Boolean {
        val response = api.closeSupportChat(id)
        if (response.isSuccessful) {
            return true
        } else {
            val error = response.errorBody()?.string()
            throw RepositoryException(
                response.code(),
                error,
                error.getErrorMessage()
            )
        }
    }

    /**
     * ids is sent as one string, as given.
     */
    override suspend fun markInboxesAsRead(ids: String): Boolean {
        val response = api.markInboxesAsRead(ids)
        if (response.isSuccessful) {
            return true
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Copies code, text and type from the body into StcOtpResponse.
     */
    override suspend fun stcPayComplete(request: StcOtpRequest): StcOtpResponse {
        val response = api.stcPayComplete(request)
        if (response.isSuccessful) {
            return StcOtpResponse(
                code = response.body()!!.code,
                text = response.body()!!.text,
                type = response.body()!!.type
            )
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * The error message is built from the error body by getErrorMessage, as in initiateChat and
     * closeSupportChat.
     */
    override suspend fun processRefund(request: RefundRequest): RefundItemVO {
        val response = api.processRefund(request)
        if (response.isSuccessful) {
            return response.body()!!.toRefund()
        } else {
            val error = response.errorBody()?.string()
            throw RepositoryException(
                response.code(),
                error,
                error.getErrorMessage()
            )
        }
    }

    /**
     * A null state is passed to the API as is.
     */
    override suspend fun getRefundHistory(state: String?): List<RefundItemVO> {
        val response = api.getRefundHistory(state)
        if (response.isSuccessful) {
            return response.body()!!.toRefundList()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Writes the access token and its expiry to TokenRepository first. It then inserts the row
     * built by loginResponse.toEntity() and returns that same entity.
     */
    private fun saveUserToLocal(loginResponse: LoginResponse): UserEntity {
        tokenRepository.setAccessToken(loginResponse.token.accessToken)
        tokenRepository.setExpireDate(loginResponse.token.expiresIn)
        return saveUserObject(loginResponse.toEntity())
    }

    /**
     * Inserts the row and returns the same instance, so callers map the data they just saved
     * without reading the database again.
     */
    private fun saveUserObject(user: UserEntity): UserEntity {
        userDao.insertAll(user)
        return user
    }

    /**
     * The body is mapped by toSubscriptionList. Failures throw.
     */
    override suspend fun getSubscriptionPlan(): List<SubscriptionPlan> {
        val response = api.getSubscriptionPlan()
        if (response.isSuccessful) {
            return response.body()!!.toSubscriptionList()
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Returns true or throws. No local state is changed here.
     */
    override suspend fun cancelSubscription(): Boolean {
        val response = api.cancelSubscription()
        if (response.isSuccessful) {
            return true
        } else {
            throw RepositoryException(
                response.code(),
                response.errorBody()?.string(),
                response.message()
            )
        }
    }

    /**
     * Stores the list as one comma-joined string: ["a","b"] becomes "a,b", and an empty list
     * becomes "".
     */
    override fun setFeatures(features: List<String>) {
        prefManager.setString("key_user_feature_flags_pref", features.joinToString(","))
    }

    /**
     * Reverses setFeatures by splitting on commas, so a stored "a,b" gives ["a","b"].
     */
    override fun getFeatures(): List<String> {
        val features = prefManager.getString("key_user_feature_flags_pref", "")
        // A null lookup counts as "". When nothing was stored, the ""
        // default splits into a list holding one empty string, not an empty list.
        return features.orEmpty().split(",")
    }

    /**
     * Keeps the slug of each item whose active is exactly true and whose slug is non-null, in
     * input order. Null items, inactive flags and a null list are skipped, so a null list gives an
     * empty result. Example: [{active=true, slug=x}, {active=false, slug=y}, null] yields [x].
     */
    private fun parseFeatureFlags(featureFlags: List<FeatureFlagItem?>?): List<String> {
        val features = arrayListOf<String>()
        featureFlags?.forEach {
            if (it?.active == true) {
                it.featureSlug?.let { it1 -> features.add(it1) }
            }
        }
        return features
    }
}

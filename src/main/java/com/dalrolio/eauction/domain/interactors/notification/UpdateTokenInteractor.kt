/*
 * Registers a device's push token with the notification repository. It combines the token string
 * from the caller with app and device details read from the injected AppInfo. Any throwable from
 * the repository is printed and returned as Fail instead of propagating.
 */
package com.dalrolio.eauction.domain.interactors.notification

import com.dalrolio.eauction.domain.entities.AppInfo
import com.dalrolio.eauction.domain.entities.Token
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.NotificationRepository
import javax.inject.Inject

class UpdateTokenInteractor @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val appInfo: AppInfo
) : Interactor<UpdateTokenInteractor.Input, CompleteResult<Unit>> {

    override suspend fun invoke(input: Input): CompleteResult<Unit> {
        // Arguments are positional, so their order must match the Token constructor's parameter
        // order; only the token string comes from the input, every other value from appInfo.
        val token = Token(
            appInfo.appVersion,
            appInfo.environment,
            appInfo.appId,
            appInfo.deviceSystemVersion,
            appInfo.deviceModel,
            appInfo.deviceManufacturer,
            input.token,
            appInfo.platform
        )
        return try {
            notificationRepository.updateNotificationToken(token)
            Success(Unit)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }

    data class Input(
        val token: String
    )
}

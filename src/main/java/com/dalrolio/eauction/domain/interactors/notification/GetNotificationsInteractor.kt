/*
 * Loads notifications from NotificationRepository for a url chosen by the caller. Input carries
 * that url rather than a page number, and it is handed to getNotifications unchanged, so the
 * caller decides what is fetched. The result is wrapped in Success; any throwable is printed and
 * returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.notification

import com.dalrolio.eauction.domain.entities.NotificationResult
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.NotificationRepository
import javax.inject.Inject

class GetNotificationsInteractor @Inject constructor(
    private val notificationRepository: NotificationRepository
) : Interactor<GetNotificationsInteractor.Input, CompleteResult<NotificationResult>> {

    data class Input(val url: String)

    override suspend operator fun invoke(input: Input): CompleteResult<NotificationResult> {
        return try {
            Success(notificationRepository.getNotifications(input.url))
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}

/*
 * Loads the notification preferences from NotificationRepository and needs no input. A returned
 * list, empty or not, is wrapped in Success; any throwable from the repository is printed and
 * wrapped in Fail, so the caller tells failure from an empty list by the result type.
 */
package com.dalrolio.eauction.domain.interactors.notification

import com.dalrolio.eauction.domain.entities.NotificationPreference
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.NotificationRepository
import javax.inject.Inject

class GetNotificationPreferencesInteractor @Inject constructor(
    private val notificationRepository: NotificationRepository
) : Interactor<Unit, CompleteResult<List<NotificationPreference>>> {

    override suspend operator fun invoke(input: Unit): CompleteResult<List<NotificationPreference>> {
        return try {
            Success(notificationRepository.getNotificationPreferences())
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}

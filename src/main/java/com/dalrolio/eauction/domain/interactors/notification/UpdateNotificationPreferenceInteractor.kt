/*
 * Turns a caller's opt-in choice for one notification category into a preference record and hands
 * it to the notification repository. The outcome comes back as a result value rather than an
 * exception: any throwable from the repository is printed and wrapped in Fail, so callers branch
 * on Success or Fail.
 */
package com.dalrolio.eauction.domain.interactors.notification

import com.dalrolio.eauction.domain.entities.NotificationCategory
import com.dalrolio.eauction.domain.entities.NotificationPreference
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.NotificationRepository
import javax.inject.Inject

class UpdateNotificationPreferenceInteractor @Inject constructor(
    private val notificationRepository: NotificationRepository
) : Interactor<UpdateNotificationPreferenceInteractor.Input, CompleteResult<Unit>> {

    override suspend fun invoke(input: Input): CompleteResult<Unit> {
        // The optIn flag maps directly onto opted, so true opts the category in and false opts it
        // out.
        val preference = NotificationPreference(
            category = input.notificationCategory,
            opted = input.optIn
        )
        return try {
            notificationRepository.updateNotificationPreference(preference)
            Success(Unit)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }

    data class Input(
        val notificationCategory: NotificationCategory,
        val optIn: Boolean
    )
}

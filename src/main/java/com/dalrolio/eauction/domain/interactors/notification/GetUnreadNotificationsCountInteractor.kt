/*
 * Asks UserRepository for the unread notification total and returns it as Success, its count
 * possibly null; any throwable is printed and returned as Fail. The source here is UserRepository,
 * not NotificationRepository, unlike the other notification interactors.
 */
package com.dalrolio.eauction.domain.interactors.notification

import com.dalrolio.eauction.domain.entities.UnreadNotificationsCount
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class GetUnreadNotificationsCountInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<Unit, CompleteResult<UnreadNotificationsCount>> {

    override suspend operator fun invoke(input: Unit): CompleteResult<UnreadNotificationsCount> {
        return try {
            Success(userRepository.getNotificationUnreadTotal())
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}

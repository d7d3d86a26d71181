/*
 * Loads the show room through one suspend repository call and hands it back as a CompleteResult. A
 * normal return becomes Success, and anything thrown becomes Fail, so callers get one result type
 * instead of handling exceptions.
 */
package com.dalrolio.eauction.domain.interactors.showroom

import com.dalrolio.eauction.domain.entities.ShowRoom
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.ShowRoomRepository
import javax.inject.Inject

class GetShowRoomInteractor @Inject constructor(private val showRoomRepository: ShowRoomRepository) :
    Interactor<Unit, CompleteResult<ShowRoom>> {
    override suspend operator fun invoke(input: Unit): CompleteResult<ShowRoom> {
        return try {
            val data = showRoomRepository.getShowRoom()
            Success(data)
        } catch (t: Throwable) {
            // The stack trace is printed, and the same Throwable is kept inside Fail so the caller
            // can still inspect it.
            t.printStackTrace()
            Fail(t)
        }
    }
}

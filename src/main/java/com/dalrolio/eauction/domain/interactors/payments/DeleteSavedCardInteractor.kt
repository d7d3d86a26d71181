/*
 * Deletes a saved payment card through the user repository, using the id string in the input, and
 * reports Success(Unit) or Fail wrapping whatever was thrown.
 */
package com.dalrolio.eauction.domain.interactors.payments

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class DeleteSavedCardInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<DeleteSavedCardInteractor.Input, CompleteResult<Unit>> {

    override suspend fun invoke(input: Input): CompleteResult<Unit> {
        // Success carries only Unit, so callers learn of a failure solely through Fail, since any
        // throwable is caught and printed here.
        return try {
            val id = input.id
            userRepository.deleteSavedCards(id)
            Success(Unit)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }

    data class Input(
        val id: String
    )
}

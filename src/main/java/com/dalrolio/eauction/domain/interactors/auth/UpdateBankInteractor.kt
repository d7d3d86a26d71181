/*
 * Stores a preferred bank id through the user repository and reports only whether the call threw,
 * as Success(Unit) or Fail.
 */
package com.dalrolio.eauction.domain.interactors.auth

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class UpdateBankInteractor @Inject constructor(private val userRepository: UserRepository):Interactor<UpdateBankInteractor.Input, CompleteResult<Unit>> {
    override suspend fun invoke(input: Input):CompleteResult<Unit>  = try {
        userRepository.updatePreferredBank(input.bankId)
        // Success is built only after updatePreferredBank returns, so a throw from it skips this
        // line and lands in the catch.
        Success(Unit)
    } catch (e: Throwable) {
        e.printStackTrace()
        Fail(e)
    }

    data class Input (
        val bankId : String,
    )
}

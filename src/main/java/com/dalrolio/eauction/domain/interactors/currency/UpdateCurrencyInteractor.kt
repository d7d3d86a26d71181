/*
 * Stores a chosen currency through the profile repository and reports Success(Unit), or Fail with
 * the thrown error instead of letting it propagate.
 */
package com.dalrolio.eauction.domain.interactors.currency

import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.ProfileRepository
import javax.inject.Inject

class UpdateCurrencyInteractor @Inject constructor(
    private val profileRepository: ProfileRepository
) : Interactor<CurrencyViewEnitity, CompleteResult<Unit>> {

    override suspend operator fun invoke(input: CurrencyViewEnitity): CompleteResult<Unit> {
        return try {
            profileRepository.selectCurrency(input)
            Success(Unit)
        } catch (e: Throwable) {
            // Catching Throwable also turns coroutine cancellation and errors into Fail instead of
            // rethrowing them, after printing the stack trace.
            e.printStackTrace()
            Fail(e)
        }
    }
}

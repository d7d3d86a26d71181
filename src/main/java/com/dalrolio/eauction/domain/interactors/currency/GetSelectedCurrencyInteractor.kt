/*
 * Reads the selected currency from the profile repository in two ways: a one-off invocation that
 * wraps the value in Success or any thrown error in Fail, and a flow derived from the profile
 * stream.
 */
package com.dalrolio.eauction.domain.interactors.currency

import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class GetSelectedCurrencyInteractor @Inject constructor(
    private val profileRepository: ProfileRepository
) : Interactor<Unit, CompleteResult<CurrencyViewEnitity>> {

    override suspend operator fun invoke(input: Unit): CompleteResult<CurrencyViewEnitity> {
        return try {
            val result = profileRepository.getCurrency()
            Success(result)
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }

    fun observe(): Flow<CurrencyViewEnitity> {
        // Profile emissions whose currency is null are dropped, so this flow emits only once a
        // currency is set.
        return profileRepository.observeProfile().mapNotNull { it.currency }
    }
}

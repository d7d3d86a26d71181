/*
 * Fetches the currency list from the search repository on each invocation, wrapping it in Success
 * or any thrown error in Fail, and keeps the latest successful list in a state flow. Because the
 * class is a singleton, every injection shares that cached list, which starts empty and changes
 * only after a fetch succeeds.
 */
package com.dalrolio.eauction.domain.interactors.currency

import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.SearchRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class GetCurrenciesInteractor @Inject constructor(
    val searchRepository: SearchRepository
) : Interactor<Unit, CompleteResult<List<CurrencyViewEnitity>>> {

    private val mutableStateFlow = MutableStateFlow<List<CurrencyViewEnitity>>(listOf())

    override suspend operator fun invoke(input: Unit): CompleteResult<List<CurrencyViewEnitity>> {
        return try {
            val result = searchRepository.getCurrencies()
            // A failed fetch never reaches this line, so observers keep the previous list.
            mutableStateFlow.value = result
            Success(result)
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }

    fun observe(): Flow<List<CurrencyViewEnitity>> = mutableStateFlow
}

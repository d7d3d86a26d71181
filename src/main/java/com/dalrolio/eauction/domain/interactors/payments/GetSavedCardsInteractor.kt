/*
 * Fetches the user's saved cards from the user repository, taking Unit as input because the lookup
 * needs no parameters.
 */
package com.dalrolio.eauction.domain.interactors.payments

import com.dalrolio.eauction.domain.entities.SavedCard
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class GetSavedCardsInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<Unit, CompleteResult<List<SavedCard>>> {

    override suspend fun invoke(input: Unit): CompleteResult<List<SavedCard>> {
        return try {
            // The list is returned as given, so an empty list still yields Success; only a thrown
            // error produces Fail.
            val response = userRepository.getSavedCards()
            Success(response)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }
}

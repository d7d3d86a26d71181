/*
 * Deletes one watchlist entry by id through the user repository, returning Success, or Fail for
 * any thrown error, instead of throwing.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class DeleteWatchlistInteractor @Inject constructor(
    private val userRepository: UserRepository,
) : Interactor<DeleteWatchlistInteractor.Input, CompleteResult<Unit>> {
    override suspend operator fun invoke(input: Input): CompleteResult<Unit> {
        try {
            userRepository.deleteWatchlist(input.watchlistId)
            return Success(Unit)
        } catch (e: Throwable) {
            // Printing the stack trace is the only logging; the Throwable itself goes back inside
            // Fail for the caller to inspect.
            e.printStackTrace()
            return Fail(throwable = e)
        }
    }

    data class Input(
        val watchlistId: String,
    )
}

/*
 * Fetches the category types from AuctionRepository and wraps them in Success; any Throwable from
 * that call has its stack trace printed and comes back as Fail rather than propagating.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class GetCategoryTypesInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
): Interactor<Unit, CompleteResult<List<Category>>> {
    /**
     * Input is Unit, so each call asks the repository afresh, and nothing is cached here.
     */
    override suspend fun invoke(input: Unit): CompleteResult<List<Category>> {
        return try {
            Success(auctionRepository.getCategoryTypes())
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}

/*
 * Fetches the states of one country from AuctionRepository, in the same way as GetCityInteractor
 * fetches cities. Input's countryId goes unchanged to getState; the list is wrapped in Success,
 * while any throwable is printed and returned as Fail, so invoke hands every outcome back as a
 * value.
 */
package com.dalrolio.eauction.domain.interactors.location

import com.dalrolio.eauction.domain.entities.StateEntity
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class GetStateInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<GetStateInteractor.Input, CompleteResult<List<StateEntity>>> {

    data class Input(val countryId: String)

    override suspend operator fun invoke(input: Input): CompleteResult<List<StateEntity>> {
        return try {
            Success(auctionRepository.getState(input.countryId))
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}

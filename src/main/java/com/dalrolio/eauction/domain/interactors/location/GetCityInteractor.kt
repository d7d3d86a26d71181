/*
 * Fetches the city list for one country from AuctionRepository. The countryId from Input is passed
 * to getCity as given; the returned list becomes Success, and any throwable is printed and
 * returned as Fail, so callers read errors from the result rather than catching them.
 */
package com.dalrolio.eauction.domain.interactors.location

import com.dalrolio.eauction.domain.entities.CityEntity
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class GetCityInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<GetCityInteractor.Input, CompleteResult<List<CityEntity>>> {

    data class Input(val countryId: String)

    override suspend operator fun invoke(input: Input): CompleteResult<List<CityEntity>> {
        return try {
            Success(auctionRepository.getCity(input.countryId))
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}

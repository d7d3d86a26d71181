/*
 * Fetches the full country list from AuctionRepository; it takes no input, so callers can use the
 * runInteractor overload without arguments. The list comes back as Success; any throwable is
 * printed to the error stream and returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.location

import com.dalrolio.eauction.domain.entities.CountryEntity
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class GetCountryInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<Unit, CompleteResult<List<CountryEntity>>> {

    override suspend operator fun invoke(input: Unit): CompleteResult<List<CountryEntity>> {
        return try {
            Success(auctionRepository.getCountry())
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}

/*
 * Adds a vehicle make by name by passing the name to the repository. It wraps the returned
 * AddMakeResponse as Success, or prints any Throwable and returns it as Fail, so a failure never
 * propagates to the caller.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.AddMakeResponse
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class AddOtherVehicleMakeInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<AddOtherVehicleMakeInteractor.Input, CompleteResult<AddMakeResponse>> {

    data class Input(val name: String)

    override suspend fun invoke(input: Input): CompleteResult<AddMakeResponse> {
        return try {
            // The name is passed on untrimmed and unvalidated, so blank or repeated names reach
            // the repository exactly as given.
            val response = auctionRepository.addOtherMake(input.name)
            Success(response)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }
}

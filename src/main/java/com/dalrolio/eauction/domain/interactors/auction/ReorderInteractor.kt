/*
 * Sends a new media order for a vehicle to the AuctionRepository and wraps the returned Media in
 * Success. Any thrown error is turned into Fail after its stack trace is printed.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Media
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class ReorderInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<ReorderInteractor.Input, CompleteResult<Media>> {

    override suspend fun invoke(input: Input): CompleteResult<Media> {
        return try {
            val result = auctionRepository.reorderMedia(
                vehicleId = input.vehicleId,
                reorderList = input.reorderList
            )
            Success(
                data = result
            )
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }

    /**
     * reorderList goes to the repository unchanged, in the order given, while the vehicle id stays
     * a string rather than a number.
     */
    data class Input(
        val vehicleId: String,
        val reorderList: ArrayList<HashMap<String, String>>
    )
}

/*
 * Places an automatic bid for the signed-in user by reading the stored user's id, passing it to
 * the auction repository with the vehicle id and bid ceiling, and returning Success(true) or a
 * Fail carrying the thrown error.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.UserRepository

import javax.inject.Inject

class MakeAutoBidInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository,
    private val userRepository: UserRepository
) : Interactor<MakeAutoBidInteractor.Input, CompleteResult<Boolean>> {
    data class Input(
        val auctionVehicleId: Long,
        val maxBidAmount: Double
    )

    override suspend fun invoke(input: Input): CompleteResult<Boolean> {
        return try {
            // The !! throws when no user is stored, and the catch below turns that into a Fail
            // like any repository error.
            val userId = userRepository.getUser()!!.userId
            auctionRepository.makeAutoBid(input.auctionVehicleId, input.maxBidAmount, userId)
            Success(true)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Fail(ex)
        }
    }


}

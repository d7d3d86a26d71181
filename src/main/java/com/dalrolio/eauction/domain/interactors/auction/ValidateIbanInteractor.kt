/*
 * Asks AuctionRepository whether an IBAN string is valid and returns the Boolean answer in
 * Success. If the check throws, the error is printed and returned in Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class ValidateIbanInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<ValidateIbanInteractor.Input, CompleteResult<Boolean>> {

    override suspend fun invoke(input: Input): CompleteResult<Boolean> {
        return try {
            Success(auctionRepository.validateIban(input.iban))
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            Fail(throwable)
        }
    }

    /**
     * The IBAN is passed to the repository exactly as given, with no trimming or formatting here.
     */
    data class Input(val iban: String)

}

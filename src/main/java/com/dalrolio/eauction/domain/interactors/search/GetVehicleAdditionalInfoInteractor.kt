/*
 * Looks up VehicleAdditionalInfo for one make, trim and year through the repository and returns it
 * as Success, or as Fail when the lookup throws, so callers branch on the result rather than
 * catching.
 */
package com.dalrolio.eauction.domain.interactors.search

import com.dalrolio.eauction.domain.entities.VehicleAdditionalInfo
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.SearchRepository
import javax.inject.Inject

class GetVehicleAdditionalInfoInteractor @Inject constructor (
    private val searchRepository: SearchRepository
) : Interactor<GetVehicleAdditionalInfoInteractor.Input, CompleteResult<VehicleAdditionalInfo>> {

    /**
     * All three fields are plain strings passed through unchanged; nothing here checks that they
     * are non-empty or that year is numeric.
     */
    data class Input(
        val makeId: String,
        val trimId: String,
        val year: String
    )

    override suspend operator fun invoke(
        input: Input
    ): CompleteResult<VehicleAdditionalInfo> {
        return try {
            val result = searchRepository.getVehicleAdditionalInfo(
                input.makeId,
                input.trimId,
                input.year
            )
            Success(result)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Fail(ex)
        }
    }
}

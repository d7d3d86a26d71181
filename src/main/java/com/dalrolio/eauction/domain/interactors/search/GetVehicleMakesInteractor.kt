/*
 * Fetches the list of vehicle makes through the repository, optionally limited by an activeOnly
 * flag, and wraps the outcome in Success or Fail.
 */
package com.dalrolio.eauction.domain.interactors.search

import com.dalrolio.eauction.domain.entities.VehicleMake
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.SearchRepository
import javax.inject.Inject

class GetVehicleMakesInteractor @Inject constructor(
    private val searchRepository: SearchRepository
) : Interactor<GetVehicleMakesInteractor.Input, CompleteResult<List<VehicleMake>>> {

    /**
     * activeOnly is nullable with a default of false, so Input(null) and Input() both end up
     * asking the repository with false.
     */
    data class Input(
        val activeOnly: Boolean? = false
    )

    /**
     * Returns the result of getVehicleMake(input.activeOnly) as Success. Any Throwable is printed and returned
     * as Fail, so callers never see it thrown.
     */
    override suspend operator fun invoke(
        input: Input
    ): CompleteResult<List<VehicleMake>> {
        return try {
            // The elvis fallback maps a null activeOnly to false, so true reaches the repository
            // only when a caller sets it explicitly.
            val exampleVehicleMakes = searchRepository.getVehicleMake(input.activeOnly ?: false)
            Success(exampleVehicleMakes)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Fail(ex)
        }
    }
}

/*
 * Turns the models of one vehicle make into search filter entries: each model from the search
 * repository becomes a Filter with its id, name and the model itself, wrapped in Success. Errors
 * while fetching or mapping are printed and returned as Fail rather than thrown.
 */
package com.dalrolio.eauction.domain.interactors.search

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.SearchRepository
import javax.inject.Inject

class GetVehicleModelFilterInteractor @Inject constructor(
        private val searchRepository: SearchRepository
) : Interactor<GetVehicleModelFilterInteractor.Input, CompleteResult<List<Filter>>> {
    data class Input(
            val makeId: String
    )

    override suspend operator fun invoke(input: Input): CompleteResult<List<Filter>> {
        return try {
            // Order is kept, and an empty result gives Success of an empty list.
            val trimsFilter = searchRepository.getVehicleMakeModels(input.makeId).map {
                        Filter(
                                id = it.id,
                                name = it.name,
                                originalItem = it
                        )
            }
            Success(trimsFilter)
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}

/*
 * Turns the trims of one vehicle model into search filter entries: the model id goes to the search
 * repository, and each trim becomes a Filter holding its id, name and the trim object itself. The
 * list is returned in Success; any error is printed and returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.search

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.SearchRepository
import javax.inject.Inject

class GetVehicleTrimFilterInteractor @Inject constructor(
    private val searchRepository: SearchRepository
) : Interactor<GetVehicleTrimFilterInteractor.Input, CompleteResult<List<Filter>>> {
    data class Input(
        val modelId: String
    )

    override suspend operator fun invoke(input: Input): CompleteResult<List<Filter>> {
        return try {
            val trimsFilter = searchRepository.getVehicleModelTrims(input.modelId).map {
                        Filter(
                                id = it.id,
                                name = it.name,
                                originalItem = it
                        )
            }
            // Filters keep the repository order; a model with no trims gives an empty Success.
            Success(trimsFilter)
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}

/*
 * Fetches the models of one vehicle make from the search repository and returns them unchanged in
 * Success, or prints any thrown error and returns it as Fail.
 */
package com.dalrolio.eauction.domain.interactors.search

import com.dalrolio.eauction.domain.entities.VehicleModel
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.SearchRepository
import javax.inject.Inject

class GetVehicleModelsInteractor @Inject constructor(
  private val searchRepository: SearchRepository
) : Interactor<GetVehicleModelsInteractor.Input, CompleteResult<List<VehicleModel>>> {
  data class Input(
    val activeOnly: Boolean? = false,
    val makeId: String
  )

  override suspend operator fun invoke(input: Input): CompleteResult<List<VehicleModel>> =
    try {
      /**
       * The repository list is passed through as is, so an empty list is still a Success.
       */
      val models = searchRepository.getVehicleMakeModels(input.makeId)
      Success(models)
    } catch (e: Throwable) {
      e.printStackTrace()
      Fail(e)
    }
}

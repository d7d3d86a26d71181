/*
 * Adds a vehicle make typed by the user through AddOtherVehicleMakeInteractor and reports
 * progress, the created make or a mapped error through AddOtherMakesViewState, which the fragment
 * observes.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.othermake

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.AddOtherVehicleMakeInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddOtherMakesViewModel @Inject constructor(
  private val addOtherVehicleMakeInteractor: AddOtherVehicleMakeInteractor
) : BaseViewModel<AddOtherMakesViewState>(AddOtherMakesViewState()) {

  fun addOtherMake(make: String) {
    viewModelScope.launch {
      // Set before the interactor suspends, so the fragment shows progress for the whole request.
      setState(state.copy(isLoading = true))
      val res = addOtherVehicleMakeInteractor.runInteractor(AddOtherVehicleMakeInteractor.Input(make))
      // Both branches clear isLoading. Success wraps the returned make in a SingleEvent, and
      // failure maps the throwable to a view error. Copying state after the suspend keeps any
      // field changed meanwhile.
      setState(
        when (res) {
          is Success -> state.copy(isLoading = false, make = SingleEvent(res.data))
          is Fail -> state.copy(isLoading = false, viewError = SingleEvent(ViewErrorController.mapThrowable(res.throwable)))
        }
      )
    }
  }

}

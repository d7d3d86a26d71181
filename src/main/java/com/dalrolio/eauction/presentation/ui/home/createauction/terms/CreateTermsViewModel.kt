/*
 * Holds whether the terms are accepted. It starts false, and each toggle replaces the state with a
 * copy that carries the new flag.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.terms

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreateTermsViewModel @Inject constructor(
    ) : BaseViewModel<CreateTermsViewState>(CreateTermsViewState()) {

  fun toggleTerms(toggle: Boolean) {
    // The update runs in a coroutine on viewModelScope, so it is dropped if the model is cleared
    // first.
    viewModelScope.launch {
      setState(state.copy(termsAccepted = toggle))
    }
  }
}

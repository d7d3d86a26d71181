/*
 * Applies an IBAN validity result to the view model by updating the IBAN field error and the
 * state's loading and validity fields.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import android.util.Log
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

class CheckValidIbanResultHandler(
    private val model: AuctionDetailsGeneralViewModel
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        Log.i("jorin", "isValid : $isValid")

        if (isValid) {
            model.ibanFieldErrorLiveData.value = null
        } else {
            // An invalid IBAN sets the field error text and also a one-shot view error titled with
            // the generic error string.
            model.ibanFieldErrorLiveData.value = Translation.error.invalidIBANError
            model.state = model.state.copy(
                viewError = SingleEvent(
                    ViewError(
                        Translation.error.error,
                        Translation.error.invalidIBANError
                    )
                )
            )
        }
        // Runs on both branches and copies the state updated above, so the invalid case keeps its
        // view error.
        model.state = model.state.copy(isLoading = false, isIbanValid = SingleEvent(isValid))
    }
}

/*
 * Clears the view model's loading flag and stores the thrown error as a view error event,
 * replacing any earlier one.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.presentation.util.ViewErrorEvent

class CheckValidIbanErrorHandler(
    private val model: AuctionDetailsGeneralViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        model.state = model.state.copy(
            isLoading = false,
            viewError = ViewErrorEvent(it)
        )
    }
}

/*
 * Shows a ViewError as an error dialog over the hosting activity, fetching the error controller
 * through get() on every call.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import com.dalrolio.eauction.presentation.util.ViewError

class ShowViewErrorAction(private val fragment: AuctionDetailFragment) : (ViewError) -> Unit {
    override fun invoke(viewError: ViewError) {
        fragment.defaultErrorController.get().showErrorDialog(fragment.requireActivity(), viewError)
    }
}

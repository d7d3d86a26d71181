/*
 * Routes a Boolean completion result to the fragment's handleIbanCompletion, passing the flag
 * unchanged.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

internal class IbanCompletionHandler(
    private val fragment: AuctionDetailsGeneralFragment
) : (Boolean) -> Unit {
    override fun invoke(completed: Boolean) {
        fragment.handleIbanCompletion(completed)
    }
}

/*
 * Ignores its Unit argument and calls returnToHome on the fragment's home view model.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

internal class ReturnToHomeAction(private val fragment: AuctionFragment) : (Unit) -> Unit {
    public override fun invoke(it: Unit): Unit = fragment.homeViewModel.returnToHome()
}

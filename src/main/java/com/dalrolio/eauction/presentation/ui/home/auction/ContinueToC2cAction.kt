/*
 * A Boolean callback that ignores its argument and calls the fragment's continueToC2c.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

internal class ContinueToC2cAction(private val fragment: AuctionFragment) : (Boolean) -> Unit {
    public override fun invoke(enabled: Boolean): Unit = fragment.continueToC2c()
}

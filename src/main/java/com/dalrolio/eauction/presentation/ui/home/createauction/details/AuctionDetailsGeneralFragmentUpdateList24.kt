/*
 * A shared singleton function value that returns true on every call.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

internal object AuctionDetailsGeneralFragmentUpdateList24 : () -> Boolean {
  override fun invoke(): Boolean = true
}

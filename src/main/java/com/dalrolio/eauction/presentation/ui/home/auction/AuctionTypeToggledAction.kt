/*
 * Reloads the auction list for the current category when the auction type changes, then briefly
 * shows a popup describing the chosen type.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import android.view.View
import androidx.lifecycle.coroutineScope
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.presentation.extensions.toPopupInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AuctionTypeToggledAction(private val fragment: AuctionFragment) : (AuctionToggleType) -> Unit {
    public override fun invoke(type: AuctionToggleType) {
      // Category id 1 is used when no category has been selected yet.
      val catId: Int = (fragment.viewModelCategories.catId ?: 1)
      fragment.loadAuctionsList(catId)
      // Shows the info popup for the selected auction type for four seconds
      fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
        fragment.binding.auctionTypeInfoCl.setVisibility(View.VISIBLE)
        fragment.binding.auctionTypeInfoTv.setText(type.toPopupInfo())
        delay(4000L)
        fragment.binding.auctionTypeInfoCl.setVisibility(View.GONE)
      }
    }
}

/*
 * Holds which toggle, auctions or sales, is selected; it starts at AUCTIONS.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyItemsViewModel @Inject constructor() : BaseViewModel<MyItemsViewState>(MyItemsViewState()) {
  val selectedItem = MutableLiveData<AuctionToggleType>(AuctionToggleType.AUCTIONS)


  fun setType(type: AuctionToggleType) {
    // viewModelScope runs on the main dispatcher, so the value is set there and observers get the
    // new type.
    viewModelScope.launch { selectedItem.value = type }
  }

}

/*
 * Holds the home screen's auction type filter, saves each change through SearchRepository, and
 * publishes it as LiveData. One method loads the stored type, one saves a chosen type, and
 * cycleAuctionType steps to the next type and also posts a typeChanged event in the view state.
 * Every method runs in viewModelScope and updates the LiveData only after the repository call
 * returns.
 */
package com.dalrolio.eauction.presentation.ui.home.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.getAuctionToggleTypeFromId
import com.dalrolio.eauction.domain.repositories.SearchRepository
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class AuctionTypeToggleViewModel @Inject constructor(
    private val searchRepository: SearchRepository
) : BaseViewModel<AuctionTypeToggleViewState>(AuctionTypeToggleViewState()) {
    private var typeIndex = 0
    /**
     * Order used by cycleAuctionType, which wraps from SALES back to ALL.
     */
    private val types =
        listOf(AuctionToggleType.ALL, AuctionToggleType.AUCTIONS, AuctionToggleType.SALES)
    private val _currentAuctionTypeToggle =
        AuctionToggleType.ALL //Default Auction Type Toggle If search repository not set

    val currentAuctionTypeToggle = MutableLiveData(_currentAuctionTypeToggle)

    fun getCurrentAuctionTypeToggle() {
        viewModelScope.launch {
            currentAuctionTypeToggle.value =
                searchRepository.getAuctionTypeToggle().getAuctionToggleTypeFromId()
        }
    }

    fun setCurrentAuctionTypeToggle(type: AuctionToggleType) {
        viewModelScope.launch {
            searchRepository.setAuctionTypeToggle(type.key)
            currentAuctionTypeToggle.value = type
        }
    }

    fun cycleAuctionType() {
        viewModelScope.launch {
            // The index is recomputed from the LiveData each time, so a type set by the other
            // methods is respected, and a null value counts as ALL. Example: AUCTIONS is index 1,
            // so the next type is SALES; from SALES, 2 becomes 3, which equals the list size and
            // wraps to 0, ALL.
            typeIndex = types.indexOf(currentAuctionTypeToggle.value ?: AuctionToggleType.ALL)
            typeIndex++
            if (typeIndex == types.size) typeIndex = 0
            searchRepository.setAuctionTypeToggle(types[typeIndex].key)
            currentAuctionTypeToggle.value = types[typeIndex]
            state = state.copy(
                typeChanged = SingleEvent(
                    currentAuctionTypeToggle.value ?: AuctionToggleType.ALL
                )
            )

        }
    }

}

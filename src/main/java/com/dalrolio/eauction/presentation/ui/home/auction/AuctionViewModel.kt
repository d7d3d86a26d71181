/*
 * Drives the auction home screen: it loads auction carousels for a category and sale type, loads
 * vehicle makes, maps a filter to a make, and decides whether to prompt about a saved C2C draft or
 * go straight to C2C. Data, loading state and one-shot errors go out through LiveData fields,
 * while the C2C navigation signals go through copies of the view state. loadingData also works as
 * a guard, so that only one feed request runs at a time.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.AuthStatus
import com.dalrolio.eauction.domain.entities.Carousel
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.VehicleMake
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionsListInteractor
import com.dalrolio.eauction.domain.interactors.search.GetVehicleMakesInteractor
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError
import com.dalrolio.eauction.presentation.util.ViewErrorController
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class AuctionViewModel @Inject constructor(
    private val getVehicleMakesInteractor: GetVehicleMakesInteractor,
    private val getAuctionsListInteractor: GetAuctionsListInteractor,
    private val prefManager: PrefManager
) : BaseViewModel<AuctionViewState>(AuctionViewState()) {
    private val TAG = this.javaClass.simpleName
    val feedData = MutableLiveData<List<Carousel>>()
    val vehicleMakes = MutableLiveData<List<VehicleMake>>()
    val errorData = MutableLiveData<SingleEvent<ViewError>>()
    var currentCategoryId: Int = 0
    val loadingData = MutableLiveData<Boolean>(false)

    var authStatus: AuthStatus? = null

    fun getFeed(catId: Int, saleType: String) {
        // A category id of 0 sends no request and leaves every field unchanged.
        if (catId == 0) return
        // While a feed load is in flight, further calls are dropped rather than queued.
        if (loadingData.value == true) return
        viewModelScope.launch {
            loadingData.value = true
            val input = GetAuctionsListInteractor.Input(catId, saleType)
            val result = getAuctionsListInteractor.runInteractor(input)
            // The flag is cleared before the result is handled, so success and failure both end
            // the loading state.
            loadingData.value = false
            when (result) {
                is Success -> feedData.value = result.data
                is Fail -> errorData.value = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
            }
        }
    }

    fun getVehicleMakes() {
        viewModelScope.launch {
            val input = GetVehicleMakesInteractor.Input(activeOnly = false)
            val result = getVehicleMakesInteractor.runInteractor(input)
            // A Fail result is ignored, so vehicleMakes keeps its previous value.
            when (result) {
                is Success -> {
                    vehicleMakes.value = result.data
                }
                is Fail -> {

                }
            }
        }
    }

    /**
     * Matches names without regard to case under the default locale, so a filter named "bmw" finds
     * a make named "BMW". It returns make -1 "All" when makes are not loaded or nothing matches. A
     * null filter matches the first make whose name is null.
     */
    fun getBrandFromSelectedFilter(filter: Filter?): VehicleMake {
        vehicleMakes.value?.let { list ->
            return list.find { it.name?.lowercase(Locale.getDefault()) == filter?.name?.lowercase(Locale.getDefault()) } ?: VehicleMake(-1,"All")
        }
        return VehicleMake(-1,"All")
    }



    fun clearFeed() {
        viewModelScope.launch {
            feedData.value = ArrayList()
        }
    }

    fun checkC2cDraftAndNavigate() {
        viewModelScope.launch {
            Log.i(TAG, "Getting draft - ${prefManager.getString("key_storage_c2c_draft_new",null)}")
            // A stored draft that is not blank leads to the prompt. A missing or blank draft leads
            // straight to C2C.
            val draft = prefManager.getString("key_storage_c2c_draft_new",null)
            if (!draft.isNullOrBlank()) {
                setState(state.copy(promptC2cDraft = SingleEvent(true)))
            } else {
                setState(state.copy(goToC2c = SingleEvent(true)))
            }
        }
    }

    fun clearC2cDraft() {
        // Removes the same key that checkC2cDraftAndNavigate reads.
        prefManager.remove("key_storage_c2c_draft_new")
    }

}

/*
 * Loads a business's carousel feed and its list of category types, publishing the data through
 * LiveData and loading or error flags through an immutable view state. Each loader launches a
 * coroutine in viewModelScope, runs its interactor and turns a Fail result into a ViewError
 * wrapped in SingleEvent. A chosen category is kept in a readable property and also emitted as a
 * SingleEvent in the state.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesscategories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Carousel
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.GetCategoryTypesInteractor
import com.dalrolio.eauction.domain.interactors.business.GetListsUsingBusinessInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class BusinessCategoriesViewModel @Inject constructor(
    private val getListsUsingBusinessInteractor: GetListsUsingBusinessInteractor,
    private val getCategoryTypesInteractor: GetCategoryTypesInteractor
) : BaseViewModel<BusinessCategoriesViewState>(
    BusinessCategoriesViewState()
) {
    /**
     * Null until setCategorySelected runs, and exposed read-only through catId.
     */
    private var _catId: Int? = null
    val catId
        get() = _catId
    var auctionVehicleTypeId = 0
    val feedData = MutableLiveData<List<Carousel>>()
    val categories = MutableLiveData<List<Category>>()

    fun getCategoriesBusinessFeed(businessId: Long, auctionVehicleTypeId: Int) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            // The call passes the auctionVehicleTypeId argument, which shadows the property of the
            // same name and leaves that property unchanged.
            val result = getListsUsingBusinessInteractor.runInteractor(
                GetListsUsingBusinessInteractor.Input(
                    businessId,  auctionVehicleTypeId
                )
            )
            if (result is Success) {
                feedData.value = result.data
                state = state.copy(isLoading = false)
            } else if (result is Fail) {
                // Loading is cleared in the same copy that sets the error, so observers receive
                // both changes as one state.
                state =
                    state.copy(isLoading = false, viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
            }
        }
    }

    fun getCategoryTypes() {
        viewModelScope.launch {
            // Unlike the feed load, this call never touches isLoading, and a failure only sets
            // viewError.
            val result = getCategoryTypesInteractor.runInteractor()
            if (result is Success) {
                categories.value = result.data
            } else if (result is Fail) {
                state =
                    state.copy( viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
            }
        }
    }
    fun setCategorySelected(catId:Int){
        viewModelScope.launch{
            // The id is stored before the event is emitted, so catId already holds it when
            // observers react.
            this@BusinessCategoriesViewModel._catId = catId
            state = state.copy(selectedCategory = SingleEvent(catId))
        }
}

}

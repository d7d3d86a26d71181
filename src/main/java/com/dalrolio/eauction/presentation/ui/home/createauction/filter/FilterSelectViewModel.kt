/*
 * Keeps the list of offered filters in the view state and the user's pending choice in a separate
 * LiveData. setFilterDetails fills the list, and getSelectedFilter reads back what
 * selectFilterItem stored.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class FilterSelectViewModel @Inject constructor() :
    BaseViewModel<FilterSelectViewState>(FilterSelectViewState()) {
    val temporarySelectedFilterLiveData = MutableLiveData<Filter>()

    fun setFilterDetails(filters: List<Filter>?) {
        viewModelScope.launch {
            setState(
                state.copy(
                    filters = filters,
                )
            )
        }
    }

    fun getSelectedFilter(): Filter? = temporarySelectedFilterLiveData.value


    fun selectFilterItem(filterItem: Filter) {
        // LiveData.setValue must be called on the main thread.
        temporarySelectedFilterLiveData.value = filterItem

    }


}

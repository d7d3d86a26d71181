/*
 * Keeps the filter last tapped on the detail screen in LiveData; selectedFilter reads it back and
 * is null until selectFilterItem runs.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filterdetail

import androidx.lifecycle.MutableLiveData
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import javax.inject.Inject

class FilterDetailViewModel @Inject constructor(
) : BaseViewModel<FilterDetailViewState>(FilterDetailViewState()) {
    val temporarySelectedFilterLiveData = MutableLiveData<Filter>()
    val selectedFilter get() : Filter? = temporarySelectedFilterLiveData.value
    fun selectFilterItem(filterItem: Filter) {
        // setValue must run on the main thread.
        temporarySelectedFilterLiveData.value = filterItem
    }
}

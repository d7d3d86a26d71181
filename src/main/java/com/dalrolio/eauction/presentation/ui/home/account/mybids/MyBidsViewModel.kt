/*
 * Holds the bids screen's column span in immutable state, replaced inside a coroutine on the view
 * model scope, plus the last selected tab.
 */
package com.dalrolio.eauction.presentation.ui.home.account.mybids

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyBidsViewModel @Inject constructor() : BaseViewModel<MyBidsViewState>(MyBidsViewState()) {

    var tabPosition: Int = 0

    fun togleColSpan(span: Int) {
        viewModelScope.launch {
            state = state.copy(resultsViewColSpan = span)
        }
    }

}

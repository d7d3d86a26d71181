/*
 * Returns the SearchSharedViewModel held by the host activity, created through the fragment's
 * factory, so search state is shared across that activity's fragments.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import androidx.lifecycle.ViewModelProvider
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.search.SearchSharedViewModel

class SharedSearchViewModelProvider(private val fragment: BaseFragment<*>) : () -> SearchSharedViewModel {
    public override fun invoke(): SearchSharedViewModel =
        ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(SearchSharedViewModel::class.java)
}

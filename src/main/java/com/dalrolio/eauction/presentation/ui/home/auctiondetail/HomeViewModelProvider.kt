/*
 * Supplies the HomeViewModel on demand as a no-argument function, using the fragment's own
 * viewModelFactory to create it.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel

class HomeViewModelProvider(private val fragment: BaseFragment<*>) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The activity is the store owner, so this instance is shared with other fragments in the
        // activity; requireActivity throws if the fragment is detached.
        return ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(HomeViewModel::class.java)
    }
}

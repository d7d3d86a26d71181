/*
 * Packages the lookup of CreateAuctionViewModel as a no-argument function, using the fragment's
 * own viewModelFactory.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel

class CreateAuctionViewModelLookup(private val fragment: BaseFragment<*>) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val factory = fragment.viewModelFactory
        // The activity is the store owner, so fragments of one activity share a single instance;
        // this throws if the fragment is detached.
        val owner = fragment.requireActivity()
        return ViewModelProvider(owner, factory).get(CreateAuctionViewModel::class.java)
    }
}

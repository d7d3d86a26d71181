/*
 * Packages the lookup of AuctionDetailsGeneralViewModel as a no-argument function.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalrolio.eauction.presentation.ui.base.BaseFragment

class AuctionDetailsGeneralViewModelLookup(private val fragment: BaseFragment<*>) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val factory = fragment.viewModelFactory
        val owner = fragment.requireActivity()
        // Scoping to the activity, not the fragment, hands every caller in that activity the same
        // instance; requireActivity throws when the fragment is detached.
        return ViewModelProvider(owner, factory).get(AuctionDetailsGeneralViewModel::class.java)
    }
}

/*
 * Supplies the BidViewModel on demand, so a fragment can obtain it lazily through a plain function
 * call.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalrolio.eauction.presentation.ui.base.BaseFragment

class BidViewModelProvider(private val fragment: BaseFragment<*>) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Scoping to the hosting activity means every fragment of that activity receives the same
        // BidViewModel instance.
        return ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(BidViewModel::class.java)
    }
}

/*
 * When invoked, returns the BidViewModel scoped to the fragment's hosting activity and built by
 * the fragment's factory, so fragments in that activity share one instance.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.BidViewModel

class BidViewModelProvider(private val fragment: BaseFragment<*>) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val viewModelFactory = fragment.viewModelFactory
        return ViewModelProvider(fragment.requireActivity(), viewModelFactory).get(
            BidViewModel::class.java
        )
    }
}

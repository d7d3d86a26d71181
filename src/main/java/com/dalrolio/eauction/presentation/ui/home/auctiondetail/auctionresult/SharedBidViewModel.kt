/*
 * Supplies the BidViewModel scoped to the fragment's host activity, built through the fragment's
 * factory, so fragments in one activity share an instance; requireActivity throws when the
 * fragment is detached.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.auctionresult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.BidViewModel

class SharedBidViewModel(private val fragment: BaseFragment<*>) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelFactory = fragment.viewModelFactory
        return ViewModelProvider(
            fragment.requireActivity(),
            viewModelFactory
        ).get(BidViewModel::class.java)
    }
}

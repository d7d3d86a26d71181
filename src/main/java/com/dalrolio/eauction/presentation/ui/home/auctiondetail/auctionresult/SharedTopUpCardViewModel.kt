/*
 * Supplies the TopUpCardViewModel scoped to the fragment's host activity, created by the
 * fragment's factory, so state set from one fragment is visible to others in that activity; throws
 * when detached.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.auctionresult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel

class SharedTopUpCardViewModel(private val fragment: BaseFragment<*>) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelFactory = fragment.viewModelFactory
        return ViewModelProvider(
            fragment.requireActivity(),
            viewModelFactory
        ).get(TopUpCardViewModel::class.java)
    }
}

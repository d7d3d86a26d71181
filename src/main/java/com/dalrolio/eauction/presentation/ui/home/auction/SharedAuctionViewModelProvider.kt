/*
 * Returns the activity-scoped AuctionViewModel, created through the fragment's factory, so every
 * fragment of that activity shares it.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import androidx.lifecycle.ViewModelProvider
import com.dalrolio.eauction.presentation.ui.base.BaseFragment

class SharedAuctionViewModelProvider(private val fragment: BaseFragment<*>) : () -> AuctionViewModel {
    public override fun invoke(): AuctionViewModel =
        ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(AuctionViewModel::class.java)
}

/*
 * Returns the AuctionTypeToggleViewModel scoped to the host activity and created with the
 * fragment's factory, so all fragments of that activity see the same toggle state.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import androidx.lifecycle.ViewModelProvider
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.categories.AuctionTypeToggleViewModel

class SharedAuctionTypeToggleViewModelProvider(private val fragment: BaseFragment<*>) : () -> AuctionTypeToggleViewModel {
    public override fun invoke(): AuctionTypeToggleViewModel =
        ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(AuctionTypeToggleViewModel::class.java)
}

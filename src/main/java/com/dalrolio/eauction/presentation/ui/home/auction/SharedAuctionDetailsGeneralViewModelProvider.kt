/*
 * Returns the AuctionDetailsGeneralViewModel scoped to the host activity, built with the
 * fragment's factory, so fragments in that activity share one instance; requireActivity throws
 * when the fragment is not attached.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import androidx.lifecycle.ViewModelProvider
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel

class SharedAuctionDetailsGeneralViewModelProvider(private val fragment: BaseFragment<*>) : () -> AuctionDetailsGeneralViewModel {
    public override fun invoke(): AuctionDetailsGeneralViewModel =
        ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(AuctionDetailsGeneralViewModel::class.java)
}

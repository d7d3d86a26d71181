/*
 * Supplies the ended live auctions view model, scoped to the hosting activity and built by the
 * fragment's factory. Fragments in the same activity get the same instance, and invoking it before
 * the fragment is attached throws from requireActivity.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import androidx.lifecycle.ViewModelProvider

import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.ended.LiveAuctionsEndedViewModel

class LiveAuctionsEndedViewModelInitializer(private val fragment: BaseFragment<*>) :
    () -> LiveAuctionsEndedViewModel {
    override fun invoke() =
        ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(
            LiveAuctionsEndedViewModel::class.java)
}

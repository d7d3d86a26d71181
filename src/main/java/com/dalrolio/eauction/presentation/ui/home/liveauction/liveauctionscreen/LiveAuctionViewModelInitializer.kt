package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import androidx.lifecycle.ViewModelProvider

import com.dalrolio.eauction.presentation.ui.base.BaseFragment

/**
 * Supplies the live auction view model scoped to the hosting activity through the fragment's
 * factory. Fragments in the same activity share one instance; requireActivity throws if the
 * fragment is unattached.
 */
class LiveAuctionViewModelInitializer(private val fragment: BaseFragment<*>) :
    () -> LiveAuctionScreenViewModel {
    override fun invoke() =
        ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(
            LiveAuctionScreenViewModel::class.java)
}

package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import androidx.lifecycle.ViewModelProvider

import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel

/**
 * Supplies the top-up card view model, scoped to the hosting activity and built by the fragment's
 * factory. Fragments of the same activity share it, so a payload set on it stays visible to other
 * fragments after navigating.
 */
class TopUpCardViewModelInitializer(private val fragment: BaseFragment<*>) :
    () -> TopUpCardViewModel {
    override fun invoke() =
        ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(
            TopUpCardViewModel::class.java)
}

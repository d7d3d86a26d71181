/*
 * Supplies the TopUpCardViewModel scoped to the hosting activity, so the payment callback and the
 * wallet screens it opens use one instance.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel

class TopUpCardViewModelProvider(private val fragment: BaseFragment<*>) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(TopUpCardViewModel::class.java)
    }
}

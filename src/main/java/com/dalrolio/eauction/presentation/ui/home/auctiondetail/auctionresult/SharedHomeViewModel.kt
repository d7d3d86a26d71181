package com.dalrolio.eauction.presentation.ui.home.auctiondetail.auctionresult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel

/**
 * Supplies the activity-scoped HomeViewModel through the fragment's factory, so every fragment of
 * that activity gets the same instance; requireActivity throws if the fragment is not attached.
 */
class SharedHomeViewModel(private val fragment: BaseFragment<*>) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelFactory = fragment.viewModelFactory
        return ViewModelProvider(
            fragment.requireActivity(),
            viewModelFactory
        ).get(HomeViewModel::class.java)
    }
}

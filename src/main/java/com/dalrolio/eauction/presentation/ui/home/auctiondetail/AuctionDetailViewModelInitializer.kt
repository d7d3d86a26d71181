/*
 * A zero-argument function that fetches AuctionDetailViewModel from a ViewModelProvider scoped to
 * the fragment, using the fragment's viewModelFactory. Repeated calls return the same stored
 * instance.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalrolio.eauction.presentation.ui.base.BaseFragment

class AuctionDetailViewModelInitializer(
    private val fragment: BaseFragment<*>
) : (() -> ViewModel) {
    override fun invoke(): ViewModel =
        ViewModelProvider(
            fragment, fragment.viewModelFactory
        ).get(AuctionDetailViewModel::class.java)
}

/*
 * Supplies the SharedFavouritesViewModel scoped to the hosting activity, so favourite changes made
 * here are shared with other fragments of that activity.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel

class SharedFavouritesViewModelProvider(private val fragment: BaseFragment<*>) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(SharedFavouritesViewModel::class.java)
    }
}

/*
 * Acts as a function that returns the activity-scoped SharedFavouritesViewModel built by the
 * fragment's factory, so sibling fragments share it.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel

class SharedFavouritesViewModelProvider(private val fragment: BaseFragment<*>) :
    () -> ViewModel {

    override fun invoke(): ViewModel {
        val viewModelFactory = fragment.viewModelFactory
        // Invoking this while the fragment is detached makes requireActivity throw
        // IllegalStateException.
        return ViewModelProvider(fragment.requireActivity(), viewModelFactory).get(
            SharedFavouritesViewModel::class.java
        )
    }
}

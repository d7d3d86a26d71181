/*
 * Gives the HomeViewModel scoped to the host activity, created with the fragment's factory; call
 * only while the fragment is attached.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import androidx.lifecycle.ViewModelProvider
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel

class SharedHomeViewModelProvider(private val fragment: BaseFragment<*>) : () -> HomeViewModel {
    public override fun invoke(): HomeViewModel =
        ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(HomeViewModel::class.java)
}

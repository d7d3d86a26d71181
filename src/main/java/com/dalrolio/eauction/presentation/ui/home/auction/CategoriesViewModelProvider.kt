/*
 * Acts as a function that returns the CategoriesViewModel scoped to the fragment's activity,
 * created through the fragment's viewModelFactory.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.categories.CategoriesViewModel

class CategoriesViewModelProvider(private val fragment: BaseFragment<*>) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val viewModelFactory = fragment.viewModelFactory
        // requireActivity throws IllegalStateException if this is invoked before the fragment is
        // attached.
        return ViewModelProvider(fragment.requireActivity(), viewModelFactory).get(
            CategoriesViewModel::class.java)
    }
}

/*
 * Helpers that get ViewModels from a ViewModelProvider built with a given factory. The store is
 * either the caller's own or the host activity's, so fragments of one activity can share an
 * instance.
 */
package com.dalrolio.eauction.presentation.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dalrolio.eauction.presentation.ui.base.BaseFragment

inline fun <reified VM : ViewModel> ViewModelStoreOwner.getViewModel(factory: ViewModelProvider.Factory): VM {
    return ViewModelProvider(this, factory).get(VM::class.java)
}

inline fun <reified VM : ViewModel> Fragment.getSharedViewModel(factory: ViewModelProvider.Factory): VM {
    return ViewModelProvider(
        requireActivity(),
        factory
    ).get(VM::class.java)
}

/**
 * Lazily, the view model of the host activity, made with the fragment's own factory.
 */
inline fun <reified VM : ViewModel> BaseFragment<*>.sharedViewModel() =
    lifecycleAwareLazy(this) {
        // Resolved on first access or at the fragment's ON_CREATE, whichever comes first.
        // requireActivity throws if the fragment is not attached at that moment.
        ViewModelProvider(requireActivity(), viewModelFactory).get(VM::class.java)
    }

/*
 * Supplies ViewModels to ViewModelProvider from a Dagger multibound map of class to Provider. An
 * exact key wins; otherwise the first entry whose class is a subtype of the requested one is used,
 * and an unmatched class throws IllegalArgumentException.
 */
package com.dalrolio.eauction.presentation.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class DaggerViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries
                .asSequence()
                .firstOrNull { modelClass.isAssignableFrom(it.key) }
                ?.value
            ?: throw IllegalArgumentException("Unknown model class: $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Any exception thrown while the provider builds the instance is rethrown wrapped in
            // RuntimeException.
            throw RuntimeException(e)
        }
    }
}

/*
 * Binds DaggerViewModelFactory as the app's ViewModelProvider.Factory, so injecting the interface
 * yields the map-backed factory.
 */
package com.dalrolio.eauction.presentation.injection

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelBuilder {

    @Binds
    internal abstract fun bindViewModelFactory(
        factory: DaggerViewModelFactory
    ): ViewModelProvider.Factory
}

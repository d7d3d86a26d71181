/*
 * Dagger module that generates an injector for FilterSelectFragment.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.filter

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FilterSelectBuilder {

    @ContributesAndroidInjector
    abstract fun filterSelectFragment(): FilterSelectFragment

    /**
     * Registers FilterSelectViewModel in the ViewModel map under its class key, so a map-based
     * factory can create it.
     */
    @ViewModelKey(FilterSelectViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindFilterDetailViewModel(viewModel: FilterSelectViewModel): ViewModel
}

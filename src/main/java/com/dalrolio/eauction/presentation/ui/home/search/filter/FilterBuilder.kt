/*
 * Dagger module that generates an Android injector for FilterFragment and puts FilterViewModel
 * into the multibound ViewModel map, using its class as the ViewModelKey.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filter

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FilterBuilder {

    @ContributesAndroidInjector
    abstract fun filterFragment(): FilterFragment

    @Binds
    @IntoMap
    @ViewModelKey(FilterViewModel::class)
    internal abstract fun bindFilterViewModel(viewModel: FilterViewModel): ViewModel
}

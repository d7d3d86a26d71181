/*
 * Dagger module that has Dagger generate an Android injector for SortFragment and binds
 * SortViewModel into the ViewModel map under its class key, so a map-backed factory can build it.
 */
package com.dalrolio.eauction.presentation.ui.home.search.sort

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SortBuilder {

    @ContributesAndroidInjector()
    abstract fun sortFragment(): SortFragment

    @Binds
    @IntoMap
    @ViewModelKey(SortViewModel::class)
    internal abstract fun bindSortViewModel(viewModel: SortViewModel?): ViewModel?
}

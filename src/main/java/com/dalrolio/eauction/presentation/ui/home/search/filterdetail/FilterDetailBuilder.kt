package com.dalrolio.eauction.presentation.ui.home.search.filterdetail

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 *
 * Helps to create sub components and inject their dependencies
 */
@Module
abstract class FilterDetailBuilder {

    /**
     *
     * Returns [FilterDetailFragment] instance marked with [ContributesAndroidInjector] for injecting dependencies.
     * @return a Fragment instance
     */
    @ContributesAndroidInjector()
    abstract fun filterDetailFragment(): FilterDetailFragment

    /**
     *
     * Returns [FilterDetailViewModel] instance for resolving its needed dependencies
     */
    @ViewModelKey(FilterDetailViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindFilterDetailViewModel(viewModel: FilterDetailViewModel): ViewModel
}

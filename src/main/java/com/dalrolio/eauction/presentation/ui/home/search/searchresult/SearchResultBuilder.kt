/*
 * Registers SearchResultFragment for Dagger Android injection and binds SearchResultViewModel into
 * the ViewModel multibinding map, keyed by its own class.
 */
package com.dalrolio.eauction.presentation.ui.home.search.searchresult

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SearchResultBuilder {
    @ContributesAndroidInjector
    abstract fun searchResultFragment(): SearchResultFragment

    @Binds
    @IntoMap
    @ViewModelKey(SearchResultViewModel::class)
    internal abstract fun bindsearchResultViewModel(viewModel: SearchResultViewModel): ViewModel
}

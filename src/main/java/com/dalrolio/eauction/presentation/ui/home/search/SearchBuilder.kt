/*
 * Dagger module that generates Android injectors for the three search screens. It also adds the
 * two search view models to a map keyed by their class, which a view model factory can look up.
 */
package com.dalrolio.eauction.presentation.ui.home.search

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import com.dalrolio.eauction.presentation.ui.home.search.map.SearchLocationMapFragment
import com.dalrolio.eauction.presentation.ui.home.search.searchbylot.SearchByLotFragment
import com.dalrolio.eauction.presentation.ui.home.search.searchbylot.SearchByLotViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SearchBuilder {

    @ContributesAndroidInjector
    abstract fun searchFragment(): SearchFragment

    @ContributesAndroidInjector()
    abstract fun searchByLotFragment(): SearchByLotFragment

    @ContributesAndroidInjector()
    abstract fun searchLocationMapFragment(): SearchLocationMapFragment


    @ViewModelKey(SearchViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel


    @ViewModelKey(SearchByLotViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindSearchByLotViewModel(viewModel: SearchByLotViewModel): ViewModel


}

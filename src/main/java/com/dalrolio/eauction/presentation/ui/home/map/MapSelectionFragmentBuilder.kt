/*
 * A Dagger module that binds MapSelectionViewModel into the ViewModel multibinding map under its
 * class key, and generates an Android injector for MapSelectionFragment.
 */
package com.dalrolio.eauction.presentation.ui.home.map

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class MapSelectionFragmentBuilder {

    @Binds
    @IntoMap
    @ViewModelKey(MapSelectionViewModel::class)
    internal abstract fun bindMapSelectionViewModel(viewModel: MapSelectionViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun getMapSelectionFragment(): MapSelectionFragment
}

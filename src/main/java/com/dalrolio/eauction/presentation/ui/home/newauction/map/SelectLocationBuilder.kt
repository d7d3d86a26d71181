/*
 * Registers the select location step with Dagger: the fragment gets a generated injector, and
 * SelectLocationViewModel joins the multibound ViewModel map.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.map

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SelectLocationBuilder {

    @ContributesAndroidInjector
    abstract fun selectLocationFragment(): SelectLocationFragment

    /**
     * Keyed by its class, so a map-backed factory can build it when asked.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectLocationViewModel::class)
    internal abstract fun bindSelectLocationViewModel(viewModel: SelectLocationViewModel): ViewModel
}

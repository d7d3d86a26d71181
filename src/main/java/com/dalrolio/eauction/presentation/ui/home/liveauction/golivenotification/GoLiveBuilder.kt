/*
 * Dagger module that generates an Android injector for GoLiveFragment and adds GoLiveViewModel to
 * the ViewModel map under its class key, so a map-based factory can create it.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.golivenotification

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class GoLiveBuilder {

    @ContributesAndroidInjector
    abstract fun getGoLiveFragment(): GoLiveFragment

    @ViewModelKey(GoLiveViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindGoLiveViewModel(viewModel: GoLiveViewModel): ViewModel

}

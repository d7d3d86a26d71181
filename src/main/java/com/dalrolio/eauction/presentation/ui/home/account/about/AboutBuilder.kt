/*
 * Registers AboutFragment for Dagger injection and binds AboutViewModel into the ViewModel map
 * under its class key, so a map-backed factory can supply it.
 */
package com.dalrolio.eauction.presentation.ui.home.account.about

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AboutBuilder {

    @ContributesAndroidInjector
    abstract fun aboutFragment(): AboutFragment

    @Binds
    @ViewModelKey(AboutViewModel::class)
    @IntoMap
    internal abstract fun bindAboutViewModel(viewModel: AboutViewModel): ViewModel
}

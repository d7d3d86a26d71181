/*
 * Dagger module for the settings screen. It generates an injector for SettingsFragment and binds
 * SettingsViewModel into the ViewModel map under its own class key.
 */
package com.dalrolio.eauction.presentation.ui.home.account.settings

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SettingsBuilder {
    @ContributesAndroidInjector
    abstract fun SettingsFragment(): SettingsFragment

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel
}

/*
 * Dagger module that adds an injector for PersonalSettingsFragment and puts
 * PersonalSettingsViewModel into the ViewModel map under its class key, so the view model can be
 * looked up by class.
 */
package com.dalrolio.eauction.presentation.ui.home.account.personalsettings

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PersonalSettingsBuilder {

    @ContributesAndroidInjector
    abstract fun personalSettingsFragment(): PersonalSettingsFragment

    @Binds
    @IntoMap
    @ViewModelKey(PersonalSettingsViewModel::class)
    internal abstract fun bindPersonalSettingsViewModel(viewModel: PersonalSettingsViewModel): ViewModel

}

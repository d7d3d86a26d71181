package com.dalrolio.eauction.presentation.ui.home.newauction.personalsettingsstep

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The step uses the account's PersonalSettingsViewModel, which PersonalSettingsBuilder already
 * puts in the ViewModel map, so only the fragment injector is added here.
 */
@Module
abstract class PersonalSettingsStepBuilder {

    @ContributesAndroidInjector
    abstract fun personalSettingsStepFragment(): PersonalSettingsStepFragment
}

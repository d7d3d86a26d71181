/*
 * Dagger module generating the Android injector that supplies DisclaimerFragment's injected
 * dependencies.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.disclaimer

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DisclaimerFragmentBuilder {

    @ContributesAndroidInjector
    abstract fun createDisclaimerFragment(): DisclaimerFragment
}

/*
 * Dagger module that generates an injector for SplashFragment and puts SplashViewModel into the
 * ViewModel multibinding map under its class key.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.splash

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SplashBuilder {

    @ContributesAndroidInjector
    abstract fun splashFragment(): SplashFragment

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    internal abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel
}

/*
 * Wires the forgot-password screen into Dagger: an injector for the fragment and a map entry for
 * its view model.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.forgetpassword

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ForgetPasswordBuilder {
    @ContributesAndroidInjector
    abstract fun forgetPasswordFragment(): ForgetPasswordFragment

    /**
     * Puts the view model into a map keyed by its class, where a map-based factory can look it up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ForgetPasswordViewModel::class)
    internal abstract fun bindForgetPasswordViewModel(viewModel: ForgetPasswordViewModel): ViewModel
}

/*
 * Registers the login screen with Dagger: LoginFragment gets a generated injector, and
 * LoginViewModel is added to the ViewModel map.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.login

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class LoginBuilder {
    /**
     * Adds a map entry keyed by LoginViewModel::class that supplies the LoginViewModel binding, so
     * code given the map can create it by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    internal abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun loginFragment(): LoginFragment

}

/*
 * A Dagger module that puts SignUpViewModel into the ViewModel map under its own class key. It
 * also generates an Android injector for SignUpFragment.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.signup

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SignUpBuilder {

    @[Binds IntoMap ViewModelKey(SignUpViewModel::class)]
    internal abstract fun bindSignUpViewModel(viewModel: SignUpViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun signUpFragment(): SignUpFragment
}

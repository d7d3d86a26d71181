/*
 * Registers the set password screen with Dagger: an injector for SetPasswordFragment, and its
 * ViewModel in the multibound ViewModel map.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.setpassword

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SetPasswordBuilder {

    /**
     * Generates a subcomponent able to inject SetPasswordFragment's dependencies.
     */
    @ContributesAndroidInjector
    abstract fun setPasswordFragment(): SetPasswordFragment

    /**
     * Puts SetPasswordViewModel into the multibound ViewModel map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SetPasswordViewModel::class)
    internal abstract fun bindSetPasswordViewModel(viewModel: SetPasswordViewModel): ViewModel
}

/*
 * Dagger module that generates an injector for VerifyStepFragment. It also binds
 * VerifyStepViewModel into the ViewModel multibinding map, keyed by its class.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.verifystep

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@dagger.Module
abstract class VerifyStepBuilder {
    @ContributesAndroidInjector
    internal abstract fun VerifyStepFragment(): VerifyStepFragment

    @Binds
    @IntoMap
    @ViewModelKey(VerifyStepViewModel::class)
    internal abstract fun bindVerifyStepViewModel(viewModel: VerifyStepViewModel): ViewModel
}

/*
 * Dagger module that generates an injector for FingerprintFragment and adds FingerprintViewModel
 * to the ViewModel map under its class key, so the shared factory can build it.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.fingerprint

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FingerprintBuilder {

    @ContributesAndroidInjector()
    abstract fun fingerprintFragment(): FingerprintFragment


    @ViewModelKey(FingerprintViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindFingerprintViewModel(viewModel: FingerprintViewModel): ViewModel
}

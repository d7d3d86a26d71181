/*
 * Dagger module that generates an injector for SupportFragment and binds SupportViewModel into the
 * ViewModel map under its class key, where the fragment's viewModelFactory finds it.
 */
package com.dalrolio.eauction.presentation.ui.home.account.support

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class SupportFragmentBuilder {
    @ContributesAndroidInjector
    abstract fun SupportFragment(): SupportFragment

    @Binds
    @IntoMap
    @ViewModelKey(SupportViewModel::class)
    internal abstract fun bindSupportViewModel(viewModel: SupportViewModel): ViewModel
}

/*
 * Dagger module that puts TermsStepViewModel into the ViewModel map under its class key and
 * creates an Android injector for TermsStepFragment, so the fragment gets its injected members.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.termsstep

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class TermsStepBuilder {
    @Binds
    @IntoMap
    @ViewModelKey(TermsStepViewModel::class)
    internal abstract fun bindTermsStepViewModel(viewModel: TermsStepViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun termsStepFragment(): TermsStepFragment
}

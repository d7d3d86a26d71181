/*
 * Dagger module that lets the terms fragment receive injection and puts CreateTermsViewModel into
 * the ViewModel map. The fragment's viewModelFactory can then build that model by its class key.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.terms

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class CreateTermsStepFragmentBuilder {

  /**
   * Creates an injector for the fragment, which is what fills its viewModelFactory and error
   * controller.
   */
  @ContributesAndroidInjector
  abstract fun createTermsStepFragment(): CreateTermsStepFragment

  /**
   * Maps the CreateTermsViewModel class key to its injected instance.
   */
  @Binds
  @IntoMap
  @ViewModelKey(CreateTermsViewModel::class)
  internal abstract fun bindCreateTermsViewModel(viewModel: CreateTermsViewModel): ViewModel
}

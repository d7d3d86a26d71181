/*
 * Dagger module that puts NewAuctionConfirmViewModel into the ViewModel map under its class key
 * and lets Dagger inject NewAuctionConfirmFragment.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.newauctionconfirm

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class NewAuctionConfirmBuilder {

  @ViewModelKey(NewAuctionConfirmViewModel::class)
  @Binds
  @IntoMap
  internal abstract fun bindNewAuctionConfirmViewModel(
      viewModel: NewAuctionConfirmViewModel
  ): ViewModel

  /**
   * No code calls this method; Dagger reads the annotation to create the fragment's injector.
   */
  @Suppress("unused")
  @ContributesAndroidInjector
  abstract fun NewAuctionConfirmFragment(): NewAuctionConfirmFragment
}

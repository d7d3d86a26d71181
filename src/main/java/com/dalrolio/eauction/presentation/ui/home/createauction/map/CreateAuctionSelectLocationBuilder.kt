/*
 * Dagger module that lets the select-location fragment receive Android injection and puts its view
 * model into a ViewModel map keyed by class.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.map

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class CreateAuctionSelectLocationBuilder {

  @ContributesAndroidInjector
  abstract fun createAuctionSelectLocationFragment(): CreateAuctionSelectLocationFragment

  /**
   * Adds this view model to the multibound map under its class key.
   */
  @Binds
  @IntoMap
  @ViewModelKey(CreateAuctionSelectLocationViewModel::class)
  internal abstract fun bindSelectLocationViewModel(viewModelCreateAuction: CreateAuctionSelectLocationViewModel): ViewModel
}

/*
 * Dagger module that contributes an Android injector for AuctionResultFragment and binds
 * AuctionResultViewModel into the multibound ViewModel map, keyed by its class.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.auctionresult

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AuctionResultBuilder {

    @ContributesAndroidInjector
    abstract fun auctionResultFragment(): AuctionResultFragment

    @ViewModelKey(AuctionResultViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindAuctionResultViewModel(auctionResultViewModel: AuctionResultViewModel): ViewModel

}

/*
 * Dagger module that puts AuctionDetailViewModel into the ViewModel map under its class key and
 * generates the Android injector for AuctionDetailFragment.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AuctionDetailBuilder {

    @Binds
    @IntoMap
    @ViewModelKey(AuctionDetailViewModel::class)
    internal abstract fun bindAuctionDetailViewModel(viewModel: AuctionDetailViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun auctionDetailFragment(): AuctionDetailFragment

}

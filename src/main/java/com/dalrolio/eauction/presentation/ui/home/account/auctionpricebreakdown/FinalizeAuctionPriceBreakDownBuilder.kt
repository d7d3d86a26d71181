/*
 * Registers, for Dagger's Android injection, an injector for
 * FinalizedAuctionPriceBreakDownFragment and binds FinalizeAuctionPriceBreakDownViewModel into the
 * multibound map of ViewModel types keyed by its class, so a factory reading that map can create
 * it.
 */
package com.dalrolio.eauction.presentation.ui.home.account.auctionpricebreakdown

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FinalizeAuctionPriceBreakDownBuilder {

    @ContributesAndroidInjector
    abstract fun finalizedAuctionPriceBreakDownFragment(): FinalizedAuctionPriceBreakDownFragment

    @Binds
    @IntoMap
    @ViewModelKey(FinalizeAuctionPriceBreakDownViewModel::class)
    internal abstract fun bindMyFinalizeAuctionPriceBreakDownViewModel(viewModel:
                                                                       FinalizeAuctionPriceBreakDownViewModel
    ): ViewModel
}

/*
 * Dagger module that makes the three auction-registration fragments injectable and adds
 * AuctionRegisterViewModel to a multibound map of ViewModels keyed by class.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AuctionRegisterBuilder {

    @ContributesAndroidInjector
    abstract fun getAuctionRegisterFragment(): AuctionRegisterFragment

    @ContributesAndroidInjector
    abstract fun getAuctionRegisterPaymentDisplayFragment(): AuctionRegisterPaymentDisplayFragment

    @ContributesAndroidInjector
    abstract fun getAuctionRegisterCompleteFragment(): AuctionRegisterCompleteFragment

    /**
     * Binds adds the given instance to that map under its ViewModelKey, so a factory reading the
     * map can build this view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AuctionRegisterViewModel::class)
    internal abstract fun bindAuctionRegisterViewModel(viewModel: AuctionRegisterViewModel): ViewModel
}

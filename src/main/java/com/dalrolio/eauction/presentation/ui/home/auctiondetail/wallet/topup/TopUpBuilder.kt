/*
 * Dagger module that generates an injector for TopUpFragment and binds TopUpViewModel into the
 * ViewModel map under its class key, so the shared factory can create it on request.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topup

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class TopUpBuilder {

    @ContributesAndroidInjector
    abstract fun topUpFragment(): TopUpFragment

    @Binds
    @IntoMap
    @ViewModelKey(TopUpViewModel::class)
    internal abstract fun bindTopUpViewModel(viewModel: TopUpViewModel): ViewModel

}

/*
 * Dagger module. It generates an Android injector for TopUpCardFragment and binds
 * TopUpCardViewModel into the multibound ViewModel map under its class key, so the ViewModel can
 * be supplied by class.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class TopUpCardFragmentBuilder {

    @ContributesAndroidInjector
    abstract fun topUpCardFragment(): TopUpCardFragment

    @Binds
    @IntoMap
    @ViewModelKey(TopUpCardViewModel::class)
    internal abstract fun bindTopUpCardViewModel(viewModel: TopUpCardViewModel): ViewModel
}

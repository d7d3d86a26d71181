/*
 * Dagger module that generates an Android injector for the price breakdown fragment and binds its
 * view model into the ViewModel map under its own class key.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgradepricebreakdown

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class UpgradePriceBreakDownBuilder {

    @ContributesAndroidInjector
    abstract fun priceBreakDownFragment(): UpgradePriceBreakDownFragment

    @Binds
    @IntoMap
    @ViewModelKey(UpgradePriceBreakDownViewModel::class)
    internal abstract fun bindPriceBreakDownViewModel(viewModel: UpgradePriceBreakDownViewModel): ViewModel

}

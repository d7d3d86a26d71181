/*
 * Registers with Dagger an injector for the price breakdown fragment. It also binds the step's
 * view model into the view model map, keyed by its class, so a factory can create it.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdownstep

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PriceBreakDownstepBuilder {

    @ContributesAndroidInjector
    abstract fun priceBreakDownStepFragment() : PriceBreakDownStepFragment

    @Binds
    @IntoMap
    @ViewModelKey(PriceBreakDownStepViewModel::class)
    internal abstract fun bindPriceBreakDownStepViewModel(viewModel: PriceBreakDownStepViewModel) : ViewModel

}

/*
 * Dagger module that has Dagger generate an Android injector for PriceBreakDownFragment and puts
 * PriceBreakDownViewModel into a ViewModel map keyed by its class.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdown

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PriceBreakDownBuilder {
    @ContributesAndroidInjector
    abstract fun priceBreakDownFragment(): PriceBreakDownFragment

    /**
     * Binds the concrete view model as a ViewModel entry in that multibound map, so code reading
     * the map can look it up by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PriceBreakDownViewModel::class)
    internal abstract fun bindPriceBreakDownViewModel(viewModel: PriceBreakDownViewModel): ViewModel
}

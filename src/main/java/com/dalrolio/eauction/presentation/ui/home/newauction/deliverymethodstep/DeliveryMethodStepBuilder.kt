/*
 * Dagger module that generates an Android injector for DeliveryMethodStepFragment and registers
 * DeliveryMethodStepViewModel in the multibound ViewModel map, keyed by its class.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.deliverymethodstep

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class DeliveryMethodStepBuilder {

    @ContributesAndroidInjector
    abstract fun transportationBranchStepFragment(): DeliveryMethodStepFragment

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryMethodStepViewModel::class)
    internal abstract fun bindTransportationBranchStepViewModel(viewModel: DeliveryMethodStepViewModel): ViewModel
}

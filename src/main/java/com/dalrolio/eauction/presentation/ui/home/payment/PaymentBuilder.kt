/*
 * Dagger module that lets Android injection build PaymentFragment and binds PaymentViewModel into
 * the ViewModel map under its class key.
 */
package com.dalrolio.eauction.presentation.ui.home.payment

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PaymentBuilder {

    @ContributesAndroidInjector
    abstract fun paymentFragment(): PaymentFragment

    /**
     * Only binds the type, so Dagger must be able to construct PaymentViewModel itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel::class)
    internal abstract fun bindPaymentViewModel(viewModel: PaymentViewModel): ViewModel
}

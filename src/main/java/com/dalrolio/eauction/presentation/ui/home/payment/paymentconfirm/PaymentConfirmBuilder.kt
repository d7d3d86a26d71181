/*
 * Dagger module that puts PaymentConfirmViewModel into the ViewModel map under its class key and
 * has dagger-android build an injector for PaymentConfirmFragment.
 */
package com.dalrolio.eauction.presentation.ui.home.payment.paymentconfirm

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PaymentConfirmBuilder {


    @Binds
    @IntoMap
    @ViewModelKey(PaymentConfirmViewModel::class)
    internal abstract fun bindPaymentConfirmViewModel(viewModel: PaymentConfirmViewModel): ViewModel

    @ContributesAndroidInjector()
    abstract fun paymentConfirmFragment(): PaymentConfirmFragment
}

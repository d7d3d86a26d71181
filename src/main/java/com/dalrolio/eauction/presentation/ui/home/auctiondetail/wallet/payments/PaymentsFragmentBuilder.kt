/*
 * Dagger module that registers PaymentsFragment for Android injection and puts PaymentsViewModel
 * into the ViewModel map under its class key, so a factory reading that map can build it.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.payments

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PaymentsFragmentBuilder {

    @ContributesAndroidInjector
    abstract fun paymentsFragment(): PaymentsFragment

    @Binds
    @IntoMap
    @ViewModelKey(PaymentsViewModel::class)
    internal abstract fun bindPaymentsViewModel(viewModel: PaymentsViewModel): ViewModel

}

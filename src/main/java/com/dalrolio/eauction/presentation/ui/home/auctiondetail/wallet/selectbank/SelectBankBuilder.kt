/*
 * Dagger module that registers SelectBankFragment for Android injection and binds
 * SelectBankViewModel into the ViewModel map keyed by its class, following the same pattern as the
 * payments module.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.selectbank

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SelectBankBuilder {

    @ContributesAndroidInjector
    abstract fun selectBankFragment(): SelectBankFragment

    @Binds
    @IntoMap
    @ViewModelKey(SelectBankViewModel::class)
    internal abstract fun bindSelectBankViewModel(viewModel: SelectBankViewModel): ViewModel

}

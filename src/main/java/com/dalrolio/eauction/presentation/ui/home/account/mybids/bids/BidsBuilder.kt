/*
 * Dagger module that generates an injector for BidsFragment and binds BidsViewModel into the
 * ViewModel map under its class key, so a map-backed factory can build it.
 */
package com.dalrolio.eauction.presentation.ui.home.account.mybids.bids

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class BidsBuilder {

    @ContributesAndroidInjector()
    abstract fun bidsFragment(): BidsFragment

    @Binds
    @IntoMap
    @ViewModelKey(BidsViewModel::class)
    internal abstract fun bindBidsViewModel(viewModel: BidsViewModel): ViewModel
}

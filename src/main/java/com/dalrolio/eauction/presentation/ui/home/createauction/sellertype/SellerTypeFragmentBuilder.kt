/*
 * Dagger module that lets Android injection build SellerTypeSelectFragment and makes
 * SellerTypeViewModel available to map-based ViewModel creation.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.sellertype

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SellerTypeFragmentBuilder {
    @ContributesAndroidInjector
    abstract fun selectSellerTypeSelectFragment(): SellerTypeSelectFragment

    /**
     * Registers the ViewModel under its class key, with ValidationHelper supplied through its
     * constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SellerTypeViewModel::class)
    internal abstract fun bindSellerTypeViewModel(viewModel: SellerTypeViewModel): ViewModel

}

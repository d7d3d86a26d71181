/*
 * Dagger module that generates an Android injector for BusinessFragment and registers
 * BusinessViewModel in the ViewModel map under its class key, where an injected factory can build
 * it.
 */
package com.dalrolio.eauction.presentation.ui.home.business

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class BusinessBuilder {

    @ContributesAndroidInjector
    abstract fun priceBusinessFragment(): BusinessFragment

    @Binds
    @IntoMap
    @ViewModelKey(BusinessViewModel::class)
    internal abstract fun bindBusinessViewModel(viewModel: BusinessViewModel): ViewModel
}

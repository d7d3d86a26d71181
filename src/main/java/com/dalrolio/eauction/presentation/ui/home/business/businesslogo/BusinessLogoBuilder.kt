/*
 * Dagger module that lets Android injection build BusinessLogoFragment and adds
 * BusinessLogoViewModel to the ViewModel map under its class key, so the injected factory can
 * create it.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesslogo

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class BusinessLogoBuilder {

    @ContributesAndroidInjector
    abstract fun priceBusinessLogoFragment(): BusinessLogoFragment

    @Binds
    @IntoMap
    @ViewModelKey(BusinessLogoViewModel::class)
    internal abstract fun bindBusinessLogoViewModel(viewModel: BusinessLogoViewModel): ViewModel

}

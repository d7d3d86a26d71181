/*
 * Dagger module that puts BusinessCategoriesViewModel into the ViewModel map under its class key
 * and lets Android injection supply BusinessCategoriesFragment.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesscategories

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class BusinessCategoriesBuilder {

    @ViewModelKey(BusinessCategoriesViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindBusinessCategoriesViewModel(viewModel: BusinessCategoriesViewModel): ViewModel

    /**
     * Dagger creates an injector subcomponent for the returned fragment type; the method name
     * plays no part.
     */
    @ContributesAndroidInjector
    abstract fun priceBusinessCategoriesFragment(): BusinessCategoriesFragment

}

/*
 * Dagger module that generates Android injectors for the four my-items fragments. It also puts
 * MyItemsViewModel and ActiveSalesOffersViewModel into the multibound ViewModel map, each keyed by
 * its own class.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import com.dalrolio.eauction.presentation.ui.home.account.myitems.menu.YourItemsMenuFragment
import com.dalrolio.eauction.presentation.ui.home.account.myitems.sales.ActiveSalesListFragment
import com.dalrolio.eauction.presentation.ui.home.account.myitems.sales.ActiveSalesOffersFragment
import com.dalrolio.eauction.presentation.ui.home.account.myitems.sales.ActiveSalesOffersViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class MyItemsFragmentBuilder {
    @ContributesAndroidInjector
    abstract fun MyItemsFragment(): MyItemsFragment

    @ContributesAndroidInjector
    abstract fun ActiveSalesListFragment(): ActiveSalesListFragment

    @ContributesAndroidInjector
    abstract fun ActiveSalesOffersFragment(): ActiveSalesOffersFragment

    @ContributesAndroidInjector
    abstract fun YourItemsMenuFragment(): YourItemsMenuFragment

    @Binds
    @IntoMap
    @ViewModelKey(MyItemsViewModel::class)
    internal abstract fun bindMyItemsViewModel(viewModel: MyItemsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActiveSalesOffersViewModel::class)
    internal abstract fun bindActiveSalesOffersViewModel(viewModel: ActiveSalesOffersViewModel): ViewModel
}

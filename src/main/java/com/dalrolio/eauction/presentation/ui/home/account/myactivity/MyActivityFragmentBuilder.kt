/*
 * Dagger module that generates an Android injector for MyActivityFragment and for each of its
 * three menu fragments. It also adds MyActivityViewModel to the multibound map of ViewModel
 * bindings, keyed by its class, so the class can be looked up there.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.menu.MyActivityBidsMenuFragment
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.menu.MyActivityBuyNowMenuFragment
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.menu.MyActivityOffersMenuFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class MyActivityFragmentBuilder {
    @ContributesAndroidInjector
    abstract fun MyActivityFragment(): MyActivityFragment

    @ContributesAndroidInjector
    abstract fun MyActivityBidsMenuFragment(): MyActivityBidsMenuFragment

    @ContributesAndroidInjector
    abstract fun MyActivityOffersMenuFragment():MyActivityOffersMenuFragment

    @ContributesAndroidInjector
    abstract fun MyActivityBuyNowMenuFragment():MyActivityBuyNowMenuFragment

    /**
     * Binds the concrete view model as a ViewModel inside the map. MyActivityViewModel must itself
     * be constructible by Dagger, or the graph will not compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyActivityViewModel::class)
    internal abstract fun bindMyActivityViewModel(viewModel: MyActivityViewModel): ViewModel
}

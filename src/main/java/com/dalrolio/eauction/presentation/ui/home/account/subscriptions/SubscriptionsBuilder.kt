/*
 * Dagger module that creates injectors for the two subscription fragments. It also puts
 * SubscriptionsViewModel into the ViewModel map under its class key, so a map-based factory can
 * supply it.
 */
package com.dalrolio.eauction.presentation.ui.home.account.subscriptions

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SubscriptionsBuilder {

    @ContributesAndroidInjector
    internal abstract fun SubscriptionsFragment(): SubscriptionsFragment
    @ContributesAndroidInjector
    internal abstract fun SubscriptionsCompleteFragment(): SubscriptionsCompleteFragment

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionsViewModel::class)
    internal abstract fun bindSubscriptionsViewModel(viewModel: SubscriptionsViewModel): ViewModel


}

/*
 * Dagger module that makes field injectors for the new-auction fragments and adds
 * NewAuctionViewModel to the ViewModel multibinding map.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import com.dalrolio.eauction.presentation.ui.home.newauction.combinedstepinit.CombinedStepInitFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class NewAuctionBuilder {

    /**
     * Dagger generates an Android injector subcomponent for this fragment type.
     */
    @ContributesAndroidInjector
    abstract fun newAuctionFragment(): NewAuctionFragment

    /**
     * The first step of the steps graph that NewAuctionFragment hosts.
     */
    @ContributesAndroidInjector
    abstract fun combinedStepInitFragment(): CombinedStepInitFragment

    /**
     * Exposes NewAuctionViewModel as ViewModel and puts it into the map under the
     * NewAuctionViewModel class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewAuctionViewModel::class)
    internal abstract fun bindNewAuctionViewModel(viewModel: NewAuctionViewModel): ViewModel
}

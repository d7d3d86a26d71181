/*
 * Dagger module that generates injectors for the add-other-makes and general auction details
 * fragments, and adds AddOtherMakesViewModel to the multibound ViewModel map.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import com.dalrolio.eauction.presentation.ui.home.createauction.othermake.AddOtherMakesFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.othermake.AddOtherMakesViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AuctionDetailsGeneralBuilder {
    @ContributesAndroidInjector
    abstract fun addOtherMakesFragment(): AddOtherMakesFragment

    /**
     * Keyed by AddOtherMakesViewModel::class, so a factory reading the multibound map can find
     * this provider by that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddOtherMakesViewModel::class)
    internal abstract fun bindAddOtherMakesViewModel(viewModel: AddOtherMakesViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun auctionDetailsGeneralFragment(): AuctionDetailsGeneralFragment
}

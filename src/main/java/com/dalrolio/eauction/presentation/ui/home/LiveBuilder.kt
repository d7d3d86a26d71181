/*
 * Dagger module for the live auction part of the home screens. It generates injectors for one
 * activity and two fragments. It also adds three view models to a map keyed by class through
 * ViewModelKey, from which a view model factory can look up the right instance. Each @Binds line
 * only exposes a concrete view model as ViewModel, so Dagger must be able to build that concrete
 * type on its own, for example through an injectable constructor.
 */
package com.dalrolio.eauction.presentation.ui.home

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey
import com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.LiveAuctionScreenFragment
import com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.LiveAuctionScreenViewModel
import com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.ended.LiveAuctionEndedReserveNotMetFragment
import com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.ended.LiveAuctionsEndedViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class LiveBuilder {

    @ContributesAndroidInjector
    abstract fun liveAuctionActivity(): LiveAuctionActivity

    @ContributesAndroidInjector
    abstract fun bindLiveAuctionScreenFragment(): LiveAuctionScreenFragment

    @ContributesAndroidInjector
    abstract fun bindLiveAuctionEndedReserveNotMetFragment(): LiveAuctionEndedReserveNotMetFragment

    /**
     * Two bindings with the same ViewModelKey class would clash in the map, so each view model
     * needs its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveAuctionViewModel::class)
    internal abstract fun bindLiveAuctionViewModel(viewModel: LiveAuctionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiveAuctionScreenViewModel::class)
    internal abstract fun bindLiveAuctionScreenViewModel(viewModel: LiveAuctionScreenViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(LiveAuctionsEndedViewModel::class)
    internal abstract fun bindLiveAuctionsEndedViewModel(viewModel: LiveAuctionsEndedViewModel): ViewModel
}

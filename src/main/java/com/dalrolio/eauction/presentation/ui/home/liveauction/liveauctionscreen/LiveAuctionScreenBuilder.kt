/*
 * Dagger module that puts LiveAuctionScreenViewModel into the multibound map of ViewModel
 * providers, keyed by its class, so it can be looked up by that class.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LiveAuctionScreenBuilder {

    /**
     * Dagger supplies the LiveAuctionScreenViewModel argument itself, so this binding needs no
     * body.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveAuctionScreenViewModel::class)
    internal abstract fun bindLLiveAuctionScreenViewModel(viewModel: LiveAuctionScreenViewModel): ViewModel
}

/*
 * Declares Dagger bindings for the live landing area: it generates Android injectors for the
 * landing and past-auction detail fragments and registers LiveLandingViewModel in the ViewModel
 * map.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey
import com.dalrolio.eauction.presentation.ui.home.liveauction.past.PastAuctionDetailFragment

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import dagger.Module

@Module
abstract class LiveLandingBuilder {

    @ContributesAndroidInjector
    abstract fun getLiveLandingFragment(): LiveLandingFragment

    @ContributesAndroidInjector
    abstract fun pastAuctionDetailFragment(): PastAuctionDetailFragment

    /**
     * Keyed by the view model's class, so code that reads the multibound ViewModel map finds this
     * instance under that key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveLandingViewModel::class)
    internal abstract fun bindLiveLandingViewModel(viewModel: LiveLandingViewModel): ViewModel
}

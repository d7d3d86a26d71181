/*
 * Dagger module that provides an injector for WatchlistsFragment and adds WatchlistsViewModel to
 * the ViewModel map, keyed by its class, so a map-based factory can create it.
 */
package com.dalrolio.eauction.presentation.ui.home.account.watchlists

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class WatchlistsBuilder {

    @ContributesAndroidInjector
    abstract fun watchlistsFragment(): WatchlistsFragment


    @Binds
    @IntoMap
    @ViewModelKey(WatchlistsViewModel::class)
    internal abstract fun bindWatchlistsViewModel(viewModel: WatchlistsViewModel): ViewModel

}

/*
 * Registers a Dagger subcomponent that injects WatchlistsFragment and places its factory in the
 * Android injector factory map keyed by WatchlistsFragment's class, so that fragment's injection
 * request is served by this subcomponent.
 */
package com.dalrolio.eauction.presentation.ui.home.account.watchlists;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module binding the injector factory for {@link WatchlistsFragment}.
 */
@dagger.Module(subcomponents = WatchlistsBuilder_WatchlistsFragment.WatchlistsFragmentSubcomponent.class)
public abstract class WatchlistsBuilder_WatchlistsFragment {
    private WatchlistsBuilder_WatchlistsFragment() {
    }

    /**
     * The ClassKey must name the injected fragment exactly, since lookup uses the fragment's
     * class.
     */
    @Binds
    @ClassKey(WatchlistsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WatchlistsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WatchlistsFragmentSubcomponent extends AndroidInjector<WatchlistsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WatchlistsFragment> {
        }
    }
}

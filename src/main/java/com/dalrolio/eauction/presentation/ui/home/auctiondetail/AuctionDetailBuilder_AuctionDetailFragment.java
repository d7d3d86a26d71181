/*
 * Registers a Dagger subcomponent that injects AuctionDetailFragment and adds its factory to the
 * Android injector factory map keyed by AuctionDetailFragment's class. That entry routes the
 * fragment's injection through this subcomponent.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module binding the injector factory for {@link AuctionDetailFragment}.
 */
@dagger.Module(subcomponents = AuctionDetailBuilder_AuctionDetailFragment.AuctionDetailFragmentSubcomponent.class)
public abstract class AuctionDetailBuilder_AuctionDetailFragment {
    private AuctionDetailBuilder_AuctionDetailFragment() {
    }

    /**
     * Binding the Factory interface directly makes the subcomponent factory the map entry.
     */
    @Binds
    @ClassKey(AuctionDetailFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuctionDetailFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AuctionDetailFragmentSubcomponent extends AndroidInjector<AuctionDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuctionDetailFragment> {
        }
    }
}

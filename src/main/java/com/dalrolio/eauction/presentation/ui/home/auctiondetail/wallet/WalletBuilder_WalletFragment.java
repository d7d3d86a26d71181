/*
 * Registers WalletFragment with dagger-android: the declared sub-component injects the fragment,
 * and its factory is placed in the injector map under the WalletFragment class key.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Maps {@link WalletFragment} to the factory of its injector sub-component.
 */
@dagger.Module(subcomponents = WalletBuilder_WalletFragment.WalletFragmentSubcomponent.class)
public abstract class WalletBuilder_WalletFragment {

    private WalletBuilder_WalletFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WalletFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletFragmentSubcomponent.Factory factory);

    /**
     * Members injection runs through inject(), and the sub-component sees its parent's bindings,
     * so the fragment can receive them.
     */
    @Subcomponent
    public interface WalletFragmentSubcomponent extends AndroidInjector<WalletFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WalletFragment> {
        }
    }
}

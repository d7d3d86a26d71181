/*
 * Declares a sub-component that injects WalletHelpFragment, from the wallethelp package, and
 * contributes its factory to the class-keyed injector map so the fragment can be injected at
 * runtime.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet;

import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.wallethelp.WalletHelpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Maps {@link WalletHelpFragment} to the factory of its injector sub-component.
 */
@dagger.Module(subcomponents = WalletBuilder_WalletHelpFragment.WalletHelpFragmentSubcomponent.class)
public abstract class WalletBuilder_WalletHelpFragment {

    private WalletBuilder_WalletHelpFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WalletHelpFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletHelpFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface WalletHelpFragmentSubcomponent extends AndroidInjector<WalletHelpFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WalletHelpFragment> {
        }
    }
}

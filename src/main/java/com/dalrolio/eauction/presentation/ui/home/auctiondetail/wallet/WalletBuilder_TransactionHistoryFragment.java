/*
 * Declares the injector sub-component for TransactionHistoryFragment, imported from the withdraw
 * package, and adds its factory to the class-keyed injector map. Because this sits under the
 * wallet module, the wallet setup covers that fragment too.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet;

import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw.TransactionHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Maps {@link TransactionHistoryFragment} to the factory of its injector sub-component.
 */
@dagger.Module(subcomponents = WalletBuilder_TransactionHistoryFragment.TransactionHistoryFragmentSubcomponent.class)
public abstract class WalletBuilder_TransactionHistoryFragment {

    private WalletBuilder_TransactionHistoryFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TransactionHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransactionHistoryFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface TransactionHistoryFragmentSubcomponent extends AndroidInjector<TransactionHistoryFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TransactionHistoryFragment> {
        }
    }
}

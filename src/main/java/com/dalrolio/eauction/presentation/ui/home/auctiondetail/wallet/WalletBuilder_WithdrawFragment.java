/*
 * Provides injection support for WithdrawFragment by declaring its sub-component and putting that
 * sub-component's factory into the class-keyed map of injector factories.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet;

import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw.WithdrawFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Maps {@link WithdrawFragment} to the factory of its injector sub-component.
 */
@dagger.Module(subcomponents = WalletBuilder_WithdrawFragment.WithdrawFragmentSubcomponent.class)
public abstract class WalletBuilder_WithdrawFragment {

    /**
     * The constructor is kept private so the abstract module cannot be subclassed or instantiated.
     * Dagger reads only its annotations and abstract methods.
     */
    private WalletBuilder_WithdrawFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WithdrawFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WithdrawFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface WithdrawFragmentSubcomponent extends AndroidInjector<WithdrawFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WithdrawFragment> {
        }
    }
}

/*
 * Registers a Dagger subcomponent that injects SubscriptionsFragment and adds its factory to the
 * map of Android injector factories under the fragment's class, so injecting that fragment goes
 * through this subcomponent.
 */
package com.dalrolio.eauction.presentation.ui.home.account.subscriptions;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module binding the injector factory for {@link SubscriptionsFragment}.
 */
@dagger.Module(subcomponents = SubscriptionsBuilder_SubscriptionsFragment.SubscriptionsFragmentSubcomponent.class)
public abstract class SubscriptionsBuilder_SubscriptionsFragment {
    private SubscriptionsBuilder_SubscriptionsFragment() {
    }

    /**
     * The entry is keyed by the fragment's class, and the bound factory is the subcomponent's own
     * Factory interface.
     */
    @Binds
    @ClassKey(SubscriptionsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SubscriptionsFragmentSubcomponent extends AndroidInjector<SubscriptionsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionsFragment> {
        }
    }
}

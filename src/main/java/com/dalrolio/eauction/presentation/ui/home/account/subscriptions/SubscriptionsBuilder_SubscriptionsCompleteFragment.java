/*
 * Registers a Dagger subcomponent that injects SubscriptionsCompleteFragment and puts its factory
 * into the multibound map of Android injector factories under the fragment's class. dagger.android
 * looks the factory up there when the fragment requests injection.
 */
package com.dalrolio.eauction.presentation.ui.home.account.subscriptions;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module binding the injector factory for {@link SubscriptionsCompleteFragment}.
 */
@dagger.Module(subcomponents = SubscriptionsBuilder_SubscriptionsCompleteFragment.SubscriptionsCompleteFragmentSubcomponent.class)
public abstract class SubscriptionsBuilder_SubscriptionsCompleteFragment {
    private SubscriptionsBuilder_SubscriptionsCompleteFragment() {
    }

    /**
     * The map value is the subcomponent factory itself. Changing the ClassKey would make the
     * fragment's injection lookup miss this entry.
     */
    @Binds
    @ClassKey(SubscriptionsCompleteFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionsCompleteFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SubscriptionsCompleteFragmentSubcomponent extends AndroidInjector<SubscriptionsCompleteFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionsCompleteFragment> {
        }
    }
}

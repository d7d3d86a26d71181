/*
 * Registers a Dagger subcomponent that injects SupportFragment and contributes its factory to the
 * Android injector factory map under SupportFragment's class. This is how an injection request for
 * that fragment reaches this subcomponent.
 */
package com.dalrolio.eauction.presentation.ui.home.account.support;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module binding the injector factory for {@link SupportFragment}.
 */
@dagger.Module(subcomponents = SupportFragmentBuilder_SupportFragment.SupportFragmentSubcomponent.class)
public abstract class SupportFragmentBuilder_SupportFragment {
    private SupportFragmentBuilder_SupportFragment() {
    }

    /**
     * Exposes the subcomponent factory as the map value without any adapter.
     */
    @Binds
    @ClassKey(SupportFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportFragment> {
        }
    }
}

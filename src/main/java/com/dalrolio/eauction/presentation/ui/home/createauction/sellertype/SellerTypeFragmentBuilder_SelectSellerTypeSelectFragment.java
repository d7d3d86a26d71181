package com.dalrolio.eauction.presentation.ui.home.createauction.sellertype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module generates bindings for {@link SellerTypeSelectFragment} into the Android
 * {@link dagger.android.AndroidInjector} dependency graph.
 */
@dagger.Module(
    subcomponents = {
        SellerTypeFragmentBuilder_SelectSellerTypeSelectFragment.SellerTypeSelectFragmentSubcomponent.class
    }
)
public abstract class SellerTypeFragmentBuilder_SelectSellerTypeSelectFragment {
  // The private constructor keeps this class from being instantiated. It only carries the binding
  // declarations below.
  private SellerTypeFragmentBuilder_SelectSellerTypeSelectFragment() {}

  // Keyed by SellerTypeSelectFragment.class. Without this map entry, injecting that fragment fails
  // at runtime because no injector factory is bound for its class.
  @Binds
  @ClassKey(SellerTypeSelectFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SellerTypeSelectFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent implements the actual binding defined by
   * {@link SellerTypeFragmentBuilder_SelectSellerTypeSelectFragment}.
   */
  @Subcomponent
  public interface SellerTypeSelectFragmentSubcomponent extends AndroidInjector<SellerTypeSelectFragment
  > {
    /**
     * The factory takes only the fragment instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SellerTypeSelectFragment> {
    }
  }
}

package com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdownstep;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module generates bindings for {@link PriceBreakDownStepFragment} into the Android
 * {@link dagger.android.AndroidInjector} dependency graph.
 */
@dagger.Module(
    subcomponents = {
        PriceBreakDownstepBuilder_PriceBreakDownStepFragment.PriceBreakDownStepFragmentSubcomponent.class
    }
)
public abstract class PriceBreakDownstepBuilder_PriceBreakDownStepFragment {
  // The private constructor keeps this class from being instantiated. It only carries the binding
  // declarations below.
  private PriceBreakDownstepBuilder_PriceBreakDownStepFragment() {}

  // Puts the subcomponent factory into the class-keyed injector map. Without this entry, injecting
  // a PriceBreakDownStepFragment fails at runtime because no factory is bound for its class.
  @Binds
  @ClassKey(PriceBreakDownStepFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriceBreakDownStepFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent implements the actual binding defined by
   * {@link PriceBreakDownstepBuilder_PriceBreakDownStepFragment}.
   */
  @Subcomponent
  public interface PriceBreakDownStepFragmentSubcomponent extends AndroidInjector<PriceBreakDownStepFragment
  > {
    /**
     * The factory takes only the fragment instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceBreakDownStepFragment> {
    }
  }
}

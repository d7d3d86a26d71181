package com.dalrolio.eauction.presentation.ui.home.createauction.terms;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module generates bindings for {@link CreateTermsStepFragment} into the Android
 * {@link dagger.android.AndroidInjector} dependency graph.
 */
@dagger.Module(
    subcomponents = {
        CreateTermsStepFragmentBuilder_CreateTermsStepFragment.CreateTermsStepFragmentSubcomponent.class
    }
)
public abstract class CreateTermsStepFragmentBuilder_CreateTermsStepFragment {
  // The private constructor keeps this class from being instantiated. It only carries the binding
  // declarations below.
  private CreateTermsStepFragmentBuilder_CreateTermsStepFragment() {}

  // Keyed by CreateTermsStepFragment.class. Without this map entry, injecting that fragment fails
  // at runtime because no injector factory is bound for its class.
  @Binds
  @ClassKey(CreateTermsStepFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateTermsStepFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent implements the actual binding defined by
   * {@link CreateTermsStepFragmentBuilder_CreateTermsStepFragment}.
   */
  @Subcomponent
  public interface CreateTermsStepFragmentSubcomponent extends AndroidInjector<CreateTermsStepFragment
  > {
    /**
     * The factory takes only the fragment instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateTermsStepFragment> {
    }
  }
}

package com.dalrolio.eauction.presentation.ui.home.liveauction;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module generates bindings for {@link LiveLandingFragment} into the Android
 * {@link dagger.android.AndroidInjector} dependency graph.
 */
@dagger.Module(
    subcomponents = {
        LiveLandingBuilder_GetLiveLandingFragment.LiveLandingFragmentSubcomponent.class
    }
)
public abstract class LiveLandingBuilder_GetLiveLandingFragment {
  // The private constructor keeps this class from being instantiated. It only carries the binding
  // declarations below.
  private LiveLandingBuilder_GetLiveLandingFragment() {}

  // Keyed by LiveLandingFragment.class. Without this map entry, injecting that fragment fails at
  // runtime because no injector factory is bound for its class.
  @Binds
  @ClassKey(LiveLandingFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveLandingFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent implements the actual binding defined by
   * {@link LiveLandingBuilder_GetLiveLandingFragment}.
   */
  @Subcomponent
  public interface LiveLandingFragmentSubcomponent extends AndroidInjector<LiveLandingFragment
  > {
    /**
     * The factory takes only the fragment instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveLandingFragment> {
    }
  }
}

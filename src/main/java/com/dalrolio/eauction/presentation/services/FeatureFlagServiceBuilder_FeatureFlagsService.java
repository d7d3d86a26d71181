/*
 * Registers FeatureFlagsService with Dagger's Android injection by declaring a child component
 * that injects only FeatureFlagsService instances, and by placing that component's factory in the
 * class-keyed factory map under FeatureFlagsService.class, so a DispatchingAndroidInjector handed
 * such an instance can find it.
 */
package com.dalrolio.eauction.presentation.services;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureFlagServiceBuilder_FeatureFlagsService.FeatureFlagsServiceSubcomponent.class
)
public abstract class FeatureFlagServiceBuilder_FeatureFlagsService {
  private FeatureFlagServiceBuilder_FeatureFlagsService() {}

  /**
   * The factory is aliased into a map entry rather than bound on its own; the key is the exact
   * class used when looking it up.
   */
  @Binds
  @IntoMap
  @ClassKey(FeatureFlagsService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureFlagsServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface FeatureFlagsServiceSubcomponent extends AndroidInjector<FeatureFlagsService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeatureFlagsService> {}
  }
}

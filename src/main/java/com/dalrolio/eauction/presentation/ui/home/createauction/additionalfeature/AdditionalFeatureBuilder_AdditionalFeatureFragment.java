/*
 * Wires AdditionalFeatureFragment into dagger.android injection. It declares a subcomponent for
 * the fragment and publishes that subcomponent's factory in the class-keyed injector map.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.additionalfeature;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AdditionalFeatureBuilder_AdditionalFeatureFragment.AdditionalFeatureFragmentSubcomponent.class)
public abstract class AdditionalFeatureBuilder_AdditionalFeatureFragment {
  private AdditionalFeatureBuilder_AdditionalFeatureFragment() {}

  /**
   * The map key is the fragment class itself, so a dispatching injector finds this factory by the
   * runtime class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AdditionalFeatureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdditionalFeatureFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdditionalFeatureFragmentSubcomponent
      extends AndroidInjector<AdditionalFeatureFragment> {
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<AdditionalFeatureFragment> {}
  }
}

/*
 * Registers how VerifyStepFragment gets its dependencies: a subcomponent factory is bound into a
 * class-keyed map, from which dagger.android picks the injector for that fragment when it is
 * injected.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.verifystep;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VerifyStepBuilder_VerifyStepFragment.VerifyStepFragmentSubcomponent.class)
public abstract class VerifyStepBuilder_VerifyStepFragment {
  /**
   * Private constructor, since the class only carries binding declarations.
   */
  private VerifyStepBuilder_VerifyStepFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyStepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyStepFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifyStepFragmentSubcomponent extends AndroidInjector<VerifyStepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyStepFragment> {}
  }
}

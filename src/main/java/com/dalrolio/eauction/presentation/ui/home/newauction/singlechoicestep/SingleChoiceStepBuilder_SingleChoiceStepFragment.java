/*
 * Registers SingleChoiceStepFragment for member injection. The subcomponent factory it declares is
 * bound into the injector-factory map keyed by that fragment class.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SingleChoiceStepBuilder_SingleChoiceStepFragment.SingleChoiceStepFragmentSubcomponent.class
)
public abstract class SingleChoiceStepBuilder_SingleChoiceStepFragment {
  /**
   * The private constructor keeps this abstract module from being created.
   */
  private SingleChoiceStepBuilder_SingleChoiceStepFragment() {}

  /**
   * A second binding under the same class key in one map would be a duplicate-key error, so each
   * fragment class is registered once.
   */
  @Binds
  @IntoMap
  @ClassKey(SingleChoiceStepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleChoiceStepFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SingleChoiceStepFragmentSubcomponent
      extends AndroidInjector<SingleChoiceStepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleChoiceStepFragment> {}
  }
}

/*
 * Makes InputStepFragment injectable through Dagger Android. The subcomponent factory is bound
 * into the class-keyed map of injector factories, and that map is what resolves the fragment when
 * it asks to be injected.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.inputstep;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InputStepBuilder_InputStepFragment.InputStepFragmentSubcomponent.class)
public abstract class InputStepBuilder_InputStepFragment {
  /**
   * Never instantiated; only the abstract declarations matter to Dagger.
   */
  private InputStepBuilder_InputStepFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InputStepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InputStepFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InputStepFragmentSubcomponent extends AndroidInjector<InputStepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InputStepFragment> {}
  }
}

/*
 * Makes TermsStepFragment injectable through Dagger Android by binding its subcomponent factory
 * into the class-keyed map of injector factories. That map entry is what the framework consults
 * when the fragment requests injection.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.termsstep;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TermsStepBuilder_TermsStepFragment.TermsStepFragmentSubcomponent.class)
public abstract class TermsStepBuilder_TermsStepFragment {
  /**
   * Never instantiated; Dagger needs only the abstract declarations.
   */
  private TermsStepBuilder_TermsStepFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TermsStepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsStepFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TermsStepFragmentSubcomponent extends AndroidInjector<TermsStepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsStepFragment> {}
  }
}

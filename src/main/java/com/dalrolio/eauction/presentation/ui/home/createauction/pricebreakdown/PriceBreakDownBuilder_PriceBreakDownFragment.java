/*
 * Registers PriceBreakDownFragment with Dagger Android by declaring its subcomponent and binding
 * that subcomponent's factory into the injector map under the fragment's class.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdown;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PriceBreakDownBuilder_PriceBreakDownFragment.PriceBreakDownFragmentSubcomponent.class
)
public abstract class PriceBreakDownBuilder_PriceBreakDownFragment {
  private PriceBreakDownBuilder_PriceBreakDownFragment() {}

  /**
   * Without this entry, a dispatching injector has no factory for PriceBreakDownFragment and
   * cannot inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(PriceBreakDownFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriceBreakDownFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PriceBreakDownFragmentSubcomponent extends AndroidInjector<PriceBreakDownFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceBreakDownFragment> {}
  }
}

/*
 * Registers BidsFragment for per-class injection by declaring a subcomponent for it and binding
 * that subcomponent's factory into the injector-factory map keyed by BidsFragment.class.
 */
package com.dalrolio.eauction.presentation.ui.home.account.mybids.bids;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BidsBuilder_BidsFragment.BidsFragmentSubcomponent.class
)
public abstract class BidsBuilder_BidsFragment {
  /**
   * The private constructor means the module only holds binding declarations and is never
   * instantiated.
   */
  private BidsBuilder_BidsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BidsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BidsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BidsFragmentSubcomponent extends AndroidInjector<BidsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BidsFragment> {}
  }
}

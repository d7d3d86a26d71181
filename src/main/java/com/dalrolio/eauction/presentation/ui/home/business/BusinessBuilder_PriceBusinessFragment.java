/*
 * Registers BusinessFragment for member injection. The @Binds @IntoMap method puts the nested
 * subcomponent's factory into a map keyed by BusinessFragment.class, and dagger.android uses that
 * key to find the injector that fills the fragment's @Inject members.
 */
package com.dalrolio.eauction.presentation.ui.home.business;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BusinessBuilder_PriceBusinessFragment.BusinessFragmentSubcomponent.class
)
public abstract class BusinessBuilder_PriceBusinessFragment {
  private BusinessBuilder_PriceBusinessFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BusinessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BusinessFragmentSubcomponent extends AndroidInjector<BusinessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BusinessFragment> {}
  }
}

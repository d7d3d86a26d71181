/*
 * Registers BusinessLogoFragment for member injection by binding the nested subcomponent's factory
 * into a map keyed by BusinessLogoFragment.class, which dagger.android reads to inject the
 * fragment's @Inject members.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesslogo;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BusinessLogoBuilder_PriceBusinessLogoFragment.BusinessLogoFragmentSubcomponent.class
)
public abstract class BusinessLogoBuilder_PriceBusinessLogoFragment {
  /**
   * The private constructor keeps the module uninstantiable, so only its annotations are used.
   */
  private BusinessLogoBuilder_PriceBusinessLogoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BusinessLogoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessLogoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BusinessLogoFragmentSubcomponent extends AndroidInjector<BusinessLogoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BusinessLogoFragment> {}
  }
}

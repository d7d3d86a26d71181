/*
 * Registers BusinessCategoriesFragment for member injection by binding the nested subcomponent's
 * factory into a map keyed by the fragment's class, where dagger.android looks up the injector for
 * that fragment.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesscategories;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BusinessCategoriesBuilder_PriceBusinessCategoriesFragment.BusinessCategoriesFragmentSubcomponent.class
)
public abstract class BusinessCategoriesBuilder_PriceBusinessCategoriesFragment {
  /**
   * The private constructor stops the abstract module from being instantiated, so Dagger reads
   * only its annotations.
   */
  private BusinessCategoriesBuilder_PriceBusinessCategoriesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BusinessCategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessCategoriesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BusinessCategoriesFragmentSubcomponent extends AndroidInjector<BusinessCategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BusinessCategoriesFragment> {}
  }
}

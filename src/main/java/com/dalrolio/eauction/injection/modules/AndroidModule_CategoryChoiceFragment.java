/*
 * Connects CategoryChoiceFragment to its own Dagger subcomponent, exposing the subcomponent's
 * factory in the class-keyed AndroidInjector map. The fragment is injected by fetching that
 * factory by its class, creating the subcomponent, and calling inject on it.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.presentation.ui.home.createauction.categorychoice.CategoryChoiceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_CategoryChoiceFragment.CategoryChoiceFragmentSubcomponent.class)
public abstract class AndroidModule_CategoryChoiceFragment {
  private AndroidModule_CategoryChoiceFragment() {}

  /**
   * The binding widens the concrete subcomponent Factory to the wildcard AndroidInjector.Factory
   * type the map stores.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryChoiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryChoiceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CategoryChoiceFragmentSubcomponent extends AndroidInjector<CategoryChoiceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryChoiceFragment> {}
  }
}

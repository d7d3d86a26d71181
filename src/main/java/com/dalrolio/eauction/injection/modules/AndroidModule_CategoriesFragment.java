/*
 * Declares a Dagger subcomponent for injecting CategoriesFragment and adds its factory to the
 * injector map under CategoriesFragment.class. A lookup by that fragment's class returns this
 * factory, which then builds the subcomponent that fills the fragment's fields.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.presentation.ui.home.categories.CategoriesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_CategoriesFragment.CategoriesFragmentSubcomponent.class)
public abstract class AndroidModule_CategoriesFragment {
  private AndroidModule_CategoriesFragment() {}

  /**
   * Binding a second factory to the same ClassKey would give a duplicate map key in the Dagger
   * graph.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoriesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CategoriesFragmentSubcomponent extends AndroidInjector<CategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoriesFragment> {}
  }
}

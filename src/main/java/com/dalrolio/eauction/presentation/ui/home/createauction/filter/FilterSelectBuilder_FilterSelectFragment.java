/*
 * Wires FilterSelectFragment into dagger.android injection. It declares the fragment's
 * subcomponent and binds that subcomponent's factory into the class-keyed injector map.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.filter;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FilterSelectBuilder_FilterSelectFragment.FilterSelectFragmentSubcomponent.class)
public abstract class FilterSelectBuilder_FilterSelectFragment {
  private FilterSelectBuilder_FilterSelectFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FilterSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterSelectFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so it sees only its parent component's bindings
   * plus the fragment instance.
   */
  @Subcomponent
  public interface FilterSelectFragmentSubcomponent
      extends AndroidInjector<FilterSelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterSelectFragment> {}
  }
}

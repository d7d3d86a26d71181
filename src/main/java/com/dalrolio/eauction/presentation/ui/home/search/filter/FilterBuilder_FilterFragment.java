/*
 * Wires FilterFragment into Dagger Android injection: a nested subcomponent injects the fragment,
 * and its factory goes into a class-keyed map the injector reads.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjection what are the available sub components
 */
@Module(subcomponents = FilterBuilder_FilterFragment.FilterFragmentSubcomponent.class)
public abstract class FilterBuilder_FilterFragment {
  private FilterBuilder_FilterFragment() {}

  /**
   * Keyed by FilterFragment.class; Dagger rejects a second map entry under the same key, so each
   * fragment class gets exactly one factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FilterFragmentSubcomponent extends AndroidInjector<FilterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterFragment> {}
  }
}

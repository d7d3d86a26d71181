/*
 * Lets Dagger Android inject FilterDetailFragment by declaring a subcomponent for it and
 * contributing that subcomponent's factory to the injector map.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filterdetail;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjection what are the available sub components
 */
@Module(subcomponents = FilterDetailBuilder_FilterDetailFragment.FilterDetailFragmentSubcomponent.class)
public abstract class FilterDetailBuilder_FilterDetailFragment {
  private FilterDetailBuilder_FilterDetailFragment() {}

  /**
   * The entry is found by the fragment's runtime class, FilterDetailFragment.class; a duplicate
   * key for the same class would be a Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(FilterDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FilterDetailFragmentSubcomponent
      extends AndroidInjector<FilterDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterDetailFragment> {}
  }
}

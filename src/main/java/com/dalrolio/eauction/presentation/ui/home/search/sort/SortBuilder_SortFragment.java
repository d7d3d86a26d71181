/*
 * Connects SortFragment to Dagger Android injection through a subcomponent whose factory is
 * registered under the fragment's class.
 */
package com.dalrolio.eauction.presentation.ui.home.search.sort;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjection what are the available sub components
 */
@Module(subcomponents = SortBuilder_SortFragment.SortFragmentSubcomponent.class)
public abstract class SortBuilder_SortFragment {
  private SortBuilder_SortFragment() {}

  /**
   * A SortFragment subclass would not match this key, since the injector map is looked up by exact
   * runtime class, not by supertype.
   */
  @Binds
  @IntoMap
  @ClassKey(SortFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SortFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SortFragmentSubcomponent extends AndroidInjector<SortFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SortFragment> {}
  }
}

/*
 * Registers the injector for SearchFragment by binding its subcomponent factory into the
 * class-keyed map of AndroidInjector factories, where dagger.android finds it by the fragment's
 * class.
 */
package com.dalrolio.eauction.presentation.ui.home.search;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchBuilder_SearchFragment.SearchFragmentSubcomponent.class)
public abstract class SearchBuilder_SearchFragment {
  private SearchBuilder_SearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  /**
   * The Factory below is what the map entry resolves to.
   */
  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}

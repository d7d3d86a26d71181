/*
 * Registers the injector for SearchLocationMapFragment, imported from the map subpackage: a
 * subcomponent factory is bound into the class-keyed map of AndroidInjector factories, which
 * dagger.android reads by the fragment's class during injection.
 */
package com.dalrolio.eauction.presentation.ui.home.search;

import com.dalrolio.eauction.presentation.ui.home.search.map.SearchLocationMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchBuilder_SearchLocationMapFragment.SearchLocationMapFragmentSubcomponent.class)
public abstract class SearchBuilder_SearchLocationMapFragment {
  private SearchBuilder_SearchLocationMapFragment() {}

  /**
   * Only the key drives the lookup; the Factory interface declares no members of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchLocationMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchLocationMapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchLocationMapFragmentSubcomponent extends AndroidInjector<SearchLocationMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchLocationMapFragment> {}
  }
}

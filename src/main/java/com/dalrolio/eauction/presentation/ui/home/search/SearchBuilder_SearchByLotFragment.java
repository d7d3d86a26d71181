/*
 * Registers the injector for SearchByLotFragment, which sits in the searchbylot subpackage and is
 * imported here: a subcomponent factory is bound into the class-keyed map of AndroidInjector
 * factories that dagger.android reads when the fragment is injected.
 */
package com.dalrolio.eauction.presentation.ui.home.search;

import com.dalrolio.eauction.presentation.ui.home.search.searchbylot.SearchByLotFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchBuilder_SearchByLotFragment.SearchByLotFragmentSubcomponent.class)
public abstract class SearchBuilder_SearchByLotFragment {
  private SearchBuilder_SearchByLotFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchByLotFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchByLotFragmentSubcomponent.Factory builder);

  /**
   * Injects only SearchByLotFragment.
   */
  @Subcomponent
  public interface SearchByLotFragmentSubcomponent extends AndroidInjector<SearchByLotFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchByLotFragment> {}
  }
}

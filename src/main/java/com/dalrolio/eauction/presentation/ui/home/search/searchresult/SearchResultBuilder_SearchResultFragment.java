/*
 * Declares a subcomponent that injects SearchResultFragment and puts its factory into Dagger
 * Android's class-keyed injector map.
 */
package com.dalrolio.eauction.presentation.ui.home.search.searchresult;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjection what are the available sub components
 */
@Module(subcomponents = SearchResultBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.class)
public abstract class SearchResultBuilder_SearchResultFragment {
  private SearchResultBuilder_SearchResultFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchResultFragmentSubcomponent
      extends AndroidInjector<SearchResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultFragment> {}
  }
}

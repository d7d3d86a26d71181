/*
 * Builds CategoriesViewModel instances from four providers: two interactors, a PrefManager and a
 * Gson instance. Each get() resolves all four in a fixed order and passes them to newInstance,
 * which calls the ViewModel constructor. create is a static shortcut for the constructor, and the
 * factory keeps only the providers, never a built ViewModel.
 */
package com.dalrolio.eauction.presentation.ui.home.categories;

import com.google.gson.Gson;
import com.dalrolio.eauction.domain.interactors.auction.GetCategoryTypesInteractor;
import com.dalrolio.eauction.domain.interactors.auction.GetHomeFeedInteractor;
import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<GetHomeFeedInteractor> getHomeFeedInteractorProvider;

  private final Provider<GetCategoryTypesInteractor> getCategoryTypesInteractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Gson is injected like the interactors rather than built inside the ViewModel, so it too is
   * resolved only when get() runs.
   */
  private final Provider<Gson> gsonProvider;

  public CategoriesViewModel_Factory(
      Provider<GetHomeFeedInteractor> getHomeFeedInteractorProvider,
      Provider<GetCategoryTypesInteractor> getCategoryTypesInteractorProvider,
      Provider<PrefManager> prefManagerProvider, Provider<Gson> gsonProvider) {
    this.getHomeFeedInteractorProvider = getHomeFeedInteractorProvider;
    this.getCategoryTypesInteractorProvider = getCategoryTypesInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // The argument order is home-feed interactor, category-types interactor, PrefManager, then
    // Gson, matching newInstance; because the four types differ, any reordering fails to compile.
    return newInstance(getHomeFeedInteractorProvider.get(), getCategoryTypesInteractorProvider.get(), prefManagerProvider.get(), gsonProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      Provider<GetHomeFeedInteractor> getHomeFeedInteractorProvider,
      Provider<GetCategoryTypesInteractor> getCategoryTypesInteractorProvider,
      Provider<PrefManager> prefManagerProvider, Provider<Gson> gsonProvider) {
    return new CategoriesViewModel_Factory(getHomeFeedInteractorProvider, getCategoryTypesInteractorProvider, prefManagerProvider, gsonProvider);
  }

  /**
   * Builds the ViewModel directly from dependencies the caller already holds, with no provider
   * lookups.
   */
  public static CategoriesViewModel newInstance(GetHomeFeedInteractor getHomeFeedInteractor,
      GetCategoryTypesInteractor getCategoryTypesInteractor, PrefManager prefManager, Gson gson) {
    return new CategoriesViewModel(getHomeFeedInteractor, getCategoryTypesInteractor, prefManager, gson);
  }
}

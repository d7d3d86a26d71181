/*
 * Creates SearchResultViewModel instances for Dagger from two providers, one for a
 * SearchCategoryInteractor and one for a SaveWatchlistInteractor. The providers are stored at
 * construction and only queried when get runs, so each view model receives whatever instances
 * those providers hand out at that moment.
 */
package com.dalrolio.eauction.presentation.ui.home.search.searchresult;

import com.dalrolio.eauction.domain.interactors.auction.SaveWatchlistInteractor;
import com.dalrolio.eauction.domain.interactors.search.SearchCategoryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  private final Provider<SearchCategoryInteractor> searchCategoryInteractorProvider;

  private final Provider<SaveWatchlistInteractor> saveWatchlistInteractorProvider;

  public SearchResultViewModel_Factory(
      Provider<SearchCategoryInteractor> searchCategoryInteractorProvider,
      Provider<SaveWatchlistInteractor> saveWatchlistInteractorProvider) {
    this.searchCategoryInteractorProvider = searchCategoryInteractorProvider;
    this.saveWatchlistInteractorProvider = saveWatchlistInteractorProvider;
  }

  /**
   * The category interactor is fetched before the watchlist one, and a new view model is returned
   * on every call.
   */
  @Override
  public SearchResultViewModel get() {
    return newInstance(
        searchCategoryInteractorProvider.get(), saveWatchlistInteractorProvider.get());
  }

  public static SearchResultViewModel_Factory create(
      Provider<SearchCategoryInteractor> searchCategoryInteractorProvider,
      Provider<SaveWatchlistInteractor> saveWatchlistInteractorProvider) {
    return new SearchResultViewModel_Factory(
        searchCategoryInteractorProvider, saveWatchlistInteractorProvider);
  }

  /**
   * Direct construction path that skips the providers, taking its arguments in the view model
   * constructor's order.
   */
  public static SearchResultViewModel newInstance(
      SearchCategoryInteractor searchCategoryInteractor,
      SaveWatchlistInteractor saveWatchlistInteractor) {
    return new SearchResultViewModel(searchCategoryInteractor, saveWatchlistInteractor);
  }
}

/*
 * Builds SearchCategoryInteractor objects for Dagger. Each get() fetches a SearchRepository from
 * the stored provider, and newInstance wraps it in a new interactor.
 */
package com.dalrolio.eauction.domain.interactors.search;

import com.dalrolio.eauction.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCategoryInteractor_Factory implements Factory<SearchCategoryInteractor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchCategoryInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchCategoryInteractor get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static SearchCategoryInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchCategoryInteractor_Factory(searchRepositoryProvider);
  }

  /**
   * newInstance skips the provider, so a caller that already holds a repository can build the
   * interactor directly.
   */
  public static SearchCategoryInteractor newInstance(SearchRepository searchRepository) {
    return new SearchCategoryInteractor(searchRepository);
  }
}

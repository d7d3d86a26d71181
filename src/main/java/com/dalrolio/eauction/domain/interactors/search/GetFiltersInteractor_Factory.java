/*
 * Builds GetFiltersInteractor objects. The stored SearchRepository provider is read on each get(),
 * and newInstance hands that repository to the interactor constructor.
 */
package com.dalrolio.eauction.domain.interactors.search;

import com.dalrolio.eauction.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFiltersInteractor_Factory implements Factory<GetFiltersInteractor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetFiltersInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetFiltersInteractor get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetFiltersInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetFiltersInteractor_Factory(searchRepositoryProvider);
  }

  /**
   * newInstance builds the interactor straight from a repository, skipping the provider, for
   * callers that already have one.
   */
  public static GetFiltersInteractor newInstance(SearchRepository searchRepository) {
    return new GetFiltersInteractor(searchRepository);
  }
}

/*
 * Supplies GetCitiesInteractor objects to Dagger. The factory keeps a SearchRepository provider,
 * and get() passes the repository it yields to newInstance, which calls the interactor
 * constructor.
 */
package com.dalrolio.eauction.domain.interactors.search;

import com.dalrolio.eauction.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCitiesInteractor_Factory implements Factory<GetCitiesInteractor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetCitiesInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Nothing is cached, so each call returns a new interactor.
   */
  @Override
  public GetCitiesInteractor get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetCitiesInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetCitiesInteractor_Factory(searchRepositoryProvider);
  }

  public static GetCitiesInteractor newInstance(SearchRepository searchRepository) {
    return new GetCitiesInteractor(searchRepository);
  }
}

/*
 * Supplies GetSortsInteractor objects through Dagger's Factory. get() pulls a SearchRepository
 * from the held provider and builds a new interactor through newInstance.
 */
package com.dalrolio.eauction.domain.interactors.search;

import com.dalrolio.eauction.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSortsInteractor_Factory implements Factory<GetSortsInteractor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetSortsInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSortsInteractor get() {
    return newInstance(searchRepositoryProvider.get());
  }

  /**
   * create only wraps the provider in a new factory; it adds nothing to the constructor.
   */
  public static GetSortsInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSortsInteractor_Factory(searchRepositoryProvider);
  }

  public static GetSortsInteractor newInstance(SearchRepository searchRepository) {
    return new GetSortsInteractor(searchRepository);
  }
}

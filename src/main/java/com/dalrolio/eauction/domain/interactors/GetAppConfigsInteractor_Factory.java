/*
 * Builds GetAppConfigsInteractor on top of a SearchRepository; get() resolves the repository from
 * its provider and passes it to newInstance, which wraps the constructor call.
 */
package com.dalrolio.eauction.domain.interactors;

import com.dalrolio.eauction.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppConfigsInteractor_Factory implements Factory<GetAppConfigsInteractor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetAppConfigsInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetAppConfigsInteractor get() {
    // Every call returns a new interactor.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetAppConfigsInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetAppConfigsInteractor_Factory(searchRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a SearchRepository and want no provider lookup.
   */
  public static GetAppConfigsInteractor newInstance(SearchRepository searchRepository) {
    return new GetAppConfigsInteractor(searchRepository);
  }
}

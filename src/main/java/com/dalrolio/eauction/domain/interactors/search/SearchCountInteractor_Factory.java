/*
 * Supplies SearchCountInteractor objects through Dagger's Factory. get() reads the held
 * SearchRepository provider and passes the repository to newInstance, which constructs the
 * interactor.
 */
package com.dalrolio.eauction.domain.interactors.search;

import com.dalrolio.eauction.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCountInteractor_Factory implements Factory<SearchCountInteractor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchCountInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * No instance is kept between calls, so each get() returns a separate interactor.
   */
  @Override
  public SearchCountInteractor get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static SearchCountInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchCountInteractor_Factory(searchRepositoryProvider);
  }

  public static SearchCountInteractor newInstance(SearchRepository searchRepository) {
    return new SearchCountInteractor(searchRepository);
  }
}

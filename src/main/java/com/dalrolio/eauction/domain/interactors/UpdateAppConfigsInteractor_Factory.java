/*
 * Builds UpdateAppConfigsInteractor from a SearchRepository supplied lazily by a provider: the
 * repository is looked up only when get() runs.
 */
package com.dalrolio.eauction.domain.interactors;

import com.dalrolio.eauction.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAppConfigsInteractor_Factory implements Factory<UpdateAppConfigsInteractor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public UpdateAppConfigsInteractor_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public UpdateAppConfigsInteractor get() {
    // Each call constructs a separate interactor; whether the repository instance is shared
    // depends on what the provider returns.
    return newInstance(searchRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same provider.
   */
  public static UpdateAppConfigsInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new UpdateAppConfigsInteractor_Factory(searchRepositoryProvider);
  }

  public static UpdateAppConfigsInteractor newInstance(SearchRepository searchRepository) {
    return new UpdateAppConfigsInteractor(searchRepository);
  }
}

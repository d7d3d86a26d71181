/*
 * Builds GetVehicleTrimFilterInteractor objects for Dagger. The factory wraps a SearchRepository
 * provider, and get() passes the repository it returns to newInstance, which calls the interactor
 * constructor.
 */
package com.dalrolio.eauction.domain.interactors.search;

import com.dalrolio.eauction.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehicleTrimFilterInteractor_Factory implements Factory<GetVehicleTrimFilterInteractor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetVehicleTrimFilterInteractor_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Returns a new interactor on each call. Reuse of the repository depends on the provider's
   * binding.
   */
  @Override
  public GetVehicleTrimFilterInteractor get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetVehicleTrimFilterInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetVehicleTrimFilterInteractor_Factory(searchRepositoryProvider);
  }

  public static GetVehicleTrimFilterInteractor newInstance(SearchRepository searchRepository) {
    return new GetVehicleTrimFilterInteractor(searchRepository);
  }
}

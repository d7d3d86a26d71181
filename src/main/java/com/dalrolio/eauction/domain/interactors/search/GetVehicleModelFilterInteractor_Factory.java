/*
 * Builds GetVehicleModelFilterInteractor objects for Dagger. The SearchRepository provider kept by
 * the factory is read on every get(), and the repository it yields goes to newInstance, which runs
 * the interactor constructor.
 */
package com.dalrolio.eauction.domain.interactors.search;

import com.dalrolio.eauction.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehicleModelFilterInteractor_Factory implements Factory<GetVehicleModelFilterInteractor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetVehicleModelFilterInteractor_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Nothing is cached, so every call returns a new interactor.
   */
  @Override
  public GetVehicleModelFilterInteractor get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetVehicleModelFilterInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetVehicleModelFilterInteractor_Factory(searchRepositoryProvider);
  }

  public static GetVehicleModelFilterInteractor newInstance(SearchRepository searchRepository) {
    return new GetVehicleModelFilterInteractor(searchRepository);
  }
}

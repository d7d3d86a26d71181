/*
 * Supplies GetVehicleModelsInteractor objects. Each get() draws a SearchRepository from the held
 * provider and builds a fresh interactor through newInstance.
 */
package com.dalrolio.eauction.domain.interactors.search;

import com.dalrolio.eauction.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehicleModelsInteractor_Factory implements Factory<GetVehicleModelsInteractor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetVehicleModelsInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetVehicleModelsInteractor get() {
    return newInstance(searchRepositoryProvider.get());
  }

  /**
   * create is a static alternative to the constructor with identical behaviour.
   */
  public static GetVehicleModelsInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetVehicleModelsInteractor_Factory(searchRepositoryProvider);
  }

  public static GetVehicleModelsInteractor newInstance(SearchRepository searchRepository) {
    return new GetVehicleModelsInteractor(searchRepository);
  }
}

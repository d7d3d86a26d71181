/*
 * Supplies GetVehicleMakesInteractor objects. get() asks the stored SearchRepository provider for
 * a repository, and newInstance passes it into the interactor constructor.
 */
package com.dalrolio.eauction.domain.interactors.search;

import com.dalrolio.eauction.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehicleMakesInteractor_Factory implements Factory<GetVehicleMakesInteractor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetVehicleMakesInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetVehicleMakesInteractor get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetVehicleMakesInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetVehicleMakesInteractor_Factory(searchRepositoryProvider);
  }

  /**
   * newInstance lets code that already holds a repository create the interactor without any
   * provider.
   */
  public static GetVehicleMakesInteractor newInstance(SearchRepository searchRepository) {
    return new GetVehicleMakesInteractor(searchRepository);
  }
}

/*
 * Builds GetVehicleAdditionalInfoInteractor objects for Dagger. The factory holds a
 * SearchRepository provider, and each get() fetches a repository from it and passes it to
 * newInstance, which constructs the interactor.
 */
package com.dalrolio.eauction.domain.interactors.search;

import com.dalrolio.eauction.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehicleAdditionalInfoInteractor_Factory implements Factory<GetVehicleAdditionalInfoInteractor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetVehicleAdditionalInfoInteractor_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Each call yields a distinct interactor. The repository may or may not be shared, depending on
   * how its provider is scoped.
   */
  @Override
  public GetVehicleAdditionalInfoInteractor get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetVehicleAdditionalInfoInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetVehicleAdditionalInfoInteractor_Factory(searchRepositoryProvider);
  }

  public static GetVehicleAdditionalInfoInteractor newInstance(
      SearchRepository searchRepository) {
    return new GetVehicleAdditionalInfoInteractor(searchRepository);
  }
}

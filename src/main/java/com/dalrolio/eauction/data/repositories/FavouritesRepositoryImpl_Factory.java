/*
 * Builds FavouritesRepositoryImpl objects. Each get asks the provider given to create for a
 * FavouritesApi and passes it to newInstance, which calls the constructor.
 */
package com.dalrolio.eauction.data.repositories;

import com.dalrolio.eauction.data.network.api.FavouritesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesRepositoryImpl_Factory implements Factory<FavouritesRepositoryImpl> {
  private final Provider<FavouritesApi> apiProvider;

  public FavouritesRepositoryImpl_Factory(Provider<FavouritesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FavouritesRepositoryImpl get() {
    // A fresh repository is made per call; any sharing comes only from the provider.
    return newInstance(apiProvider.get());
  }

  public static FavouritesRepositoryImpl_Factory create(Provider<FavouritesApi> apiProvider) {
    return new FavouritesRepositoryImpl_Factory(apiProvider);
  }

  public static FavouritesRepositoryImpl newInstance(FavouritesApi api) {
    return new FavouritesRepositoryImpl(api);
  }
}

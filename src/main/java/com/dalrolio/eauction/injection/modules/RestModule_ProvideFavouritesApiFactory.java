/*
 * Supplies a FavouritesApi by passing the Retrofit from its provider to
 * RestModule.provideFavouritesApi. Nothing is resolved when the factory is created. Each get()
 * call fetches a Retrofit and calls the module method again.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.data.network.api.FavouritesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideFavouritesApiFactory implements Factory<FavouritesApi> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvideFavouritesApiFactory(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavouritesApi get() {
    return provideFavouritesApi(module, retrofitProvider.get());
  }

  public static RestModule_ProvideFavouritesApiFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvideFavouritesApiFactory(module, retrofitProvider);
  }

  public static FavouritesApi provideFavouritesApi(RestModule module, Retrofit retrofit) {
    // A null result from the module raises NullPointerException here, so callers never receive a
    // null FavouritesApi.
    return Preconditions.checkNotNullFromProvides(module.provideFavouritesApi(retrofit));
  }
}

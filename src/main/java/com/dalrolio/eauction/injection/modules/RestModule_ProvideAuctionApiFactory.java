/*
 * Supplies an AuctionApi by taking a Retrofit from its provider and passing it to
 * RestModule.provideAuctionApi. Creating the factory resolves nothing. Each get() call asks the
 * provider for a Retrofit again and runs the module method again.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.data.network.api.AuctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideAuctionApiFactory implements Factory<AuctionApi> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvideAuctionApiFactory(RestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuctionApi get() {
    return provideAuctionApi(module, retrofitProvider.get());
  }

  public static RestModule_ProvideAuctionApiFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvideAuctionApiFactory(module, retrofitProvider);
  }

  public static AuctionApi provideAuctionApi(RestModule module, Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown here instead of a null API
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideAuctionApi(retrofit));
  }
}

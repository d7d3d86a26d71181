/*
 * Supplies a LiveAuctionApi by passing the Retrofit from its provider to
 * RestModule.provideLiveAuctionApi. Nothing is looked up until get() runs. Every call repeats both
 * the Retrofit lookup and the module call, because this class keeps no instance.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.data.network.api.LiveAuctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideLiveAuctionApiFactory implements Factory<LiveAuctionApi> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvideLiveAuctionApiFactory(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveAuctionApi get() {
    return provideLiveAuctionApi(module, retrofitProvider.get());
  }

  public static RestModule_ProvideLiveAuctionApiFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvideLiveAuctionApiFactory(module, retrofitProvider);
  }

  public static LiveAuctionApi provideLiveAuctionApi(RestModule module, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // LiveAuctionApi.
    return Preconditions.checkNotNullFromProvides(module.provideLiveAuctionApi(retrofit));
  }
}

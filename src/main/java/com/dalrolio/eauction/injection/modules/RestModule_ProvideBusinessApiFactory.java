/*
 * Supplies a BusinessApi by passing the Retrofit from its provider to
 * RestModule.provideBusinessApi. The provider is consulted only inside get(), and every call
 * repeats both the lookup and the module call, because this class caches nothing.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.data.network.api.BusinessApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideBusinessApiFactory implements Factory<BusinessApi> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvideBusinessApiFactory(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BusinessApi get() {
    return provideBusinessApi(module, retrofitProvider.get());
  }

  public static RestModule_ProvideBusinessApiFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvideBusinessApiFactory(module, retrofitProvider);
  }

  public static BusinessApi provideBusinessApi(RestModule module, Retrofit retrofit) {
    // Rejects a null module result with a NullPointerException, so callers can rely on getting a
    // BusinessApi.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessApi(retrofit));
  }
}

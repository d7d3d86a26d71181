/*
 * Supplies a UserApi by passing the Retrofit from its provider to RestModule.provideUserApi. The
 * provider is consulted only in get(). Each call fetches a Retrofit and runs the module method
 * again.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.data.network.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvideUserApiFactory(RestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(module, retrofitProvider.get());
  }

  public static RestModule_ProvideUserApiFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(RestModule module, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so callers can rely on a non-null
    // UserApi.
    return Preconditions.checkNotNullFromProvides(module.provideUserApi(retrofit));
  }
}

/*
 * Supplies a NotificationsApi by passing the Retrofit from its provider to
 * RestModule.provideNotificationsApi. The factory only stores its providers when created. Each
 * get() call fetches a Retrofit and asks the module again for the API object.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.data.network.api.NotificationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvideNotificationsApiFactory(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApi get() {
    return provideNotificationsApi(module, retrofitProvider.get());
  }

  public static RestModule_ProvideNotificationsApiFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvideNotificationsApiFactory(module, retrofitProvider);
  }

  public static NotificationsApi provideNotificationsApi(RestModule module, Retrofit retrofit) {
    // Turns a null module result into a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationsApi(retrofit));
  }
}

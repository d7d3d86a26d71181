/*
 * Builds the main OkHttpClient by passing four dependencies to RestModule.provideHttpClient: an
 * AuthInterceptor, a ChuckerInterceptor, a ValidationErrorInterceptor and a PrefManager. Each
 * get() call resolves all four providers in parameter order and then calls the module. This means
 * the auth interceptor chain is resolved first, down through its own token, settings, preference
 * and DAO dependencies, whenever the client is built. This class stores no client, so repeat get()
 * calls run the module method again.
 */
package com.dalrolio.eauction.injection.modules;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.dalrolio.eauction.data.network.util.AuthInterceptor;
import com.dalrolio.eauction.data.network.util.ValidationErrorInterceptor;
import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;

  // Resolving this provider on each get() call also resolves everything the auth interceptor
  // needs.
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<ValidationErrorInterceptor> validationErrorInterceptorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public RestModule_ProvideHttpClientFactory(RestModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<ValidationErrorInterceptor> validationErrorInterceptorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.validationErrorInterceptorProvider = validationErrorInterceptorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Argument order decides resolution order: auth, then chucker, then validation, then
    // preferences. An exception from an earlier provider prevents the later ones from being
    // called.
    return provideHttpClient(module, authInterceptorProvider.get(), chuckerInterceptorProvider.get(), validationErrorInterceptorProvider.get(), prefManagerProvider.get());
  }

  public static RestModule_ProvideHttpClientFactory create(RestModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<ValidationErrorInterceptor> validationErrorInterceptorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new RestModule_ProvideHttpClientFactory(module, authInterceptorProvider, chuckerInterceptorProvider, validationErrorInterceptorProvider, prefManagerProvider);
  }

  public static OkHttpClient provideHttpClient(RestModule module, AuthInterceptor authInterceptor,
      ChuckerInterceptor chuckerInterceptor, ValidationErrorInterceptor validationErrorInterceptor,
      PrefManager prefManager) {
    // A null client from the module raises NullPointerException here instead of reaching the
    // Retrofit factory.
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient(authInterceptor, chuckerInterceptor, validationErrorInterceptor, prefManager));
  }
}

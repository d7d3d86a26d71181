/*
 * Supplies an OkHttpClient for downloads by passing only a ChuckerInterceptor to
 * RestModule.provideDownloadOkHttpClient. Unlike the HTTP client factory, it takes no auth,
 * validation or preference dependency. The interceptor is resolved when get() runs, and each call
 * runs the module method again.
 */
package com.dalrolio.eauction.injection.modules;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideDownloadOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public RestModule_ProvideDownloadOkHttpClientFactory(RestModule module,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.module = module;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is asked on every get() call, so changing its binding changes what
    // each new client receives.
    return provideDownloadOkHttpClient(module, chuckerInterceptorProvider.get());
  }

  public static RestModule_ProvideDownloadOkHttpClientFactory create(RestModule module,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new RestModule_ProvideDownloadOkHttpClientFactory(module, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideDownloadOkHttpClient(RestModule module,
      ChuckerInterceptor chuckerInterceptor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDownloadOkHttpClient(chuckerInterceptor));
  }
}

/*
 * Builds the Retrofit instance by passing three dependencies to RestModule.provideRetrofit: an
 * OkHttpClient, a Converter.Factory and a base URL string. get() resolves the client first, then
 * the converter, then the URL, and only then calls the module. The client provider pulls in the
 * whole interceptor chain, so building Retrofit is what triggers that chain to be resolved.
 */
package com.dalrolio.eauction.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RestModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<String> baseUrlProvider;

  public RestModule_ProvideRetrofitFactory(RestModule module,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Because arguments are evaluated left to right, a failure while building the HTTP client
    // stops the call before the converter or base URL is resolved.
    return provideRetrofit(module, clientProvider.get(), converterProvider.get(), baseUrlProvider.get());
  }

  public static RestModule_ProvideRetrofitFactory create(RestModule module,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterProvider,
      Provider<String> baseUrlProvider) {
    return new RestModule_ProvideRetrofitFactory(module, clientProvider, converterProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(RestModule module, OkHttpClient client,
      Converter.Factory converter, String baseUrl) {
    // Throws NullPointerException if the module returns null, so every API factory receives a
    // non-null Retrofit.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(client, converter, baseUrl));
  }
}

/*
 * Supplies a Retrofit Converter.Factory by passing the Gson instance from its provider to
 * RestModule.provideGsonConverter. The Gson is resolved only inside get(), and each call repeats
 * the lookup and the module call.
 */
package com.dalrolio.eauction.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideGsonConverterFactory implements Factory<Converter.Factory> {
  private final RestModule module;

  private final Provider<Gson> gsonProvider;

  public RestModule_ProvideGsonConverterFactory(RestModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideGsonConverter(module, gsonProvider.get());
  }

  public static RestModule_ProvideGsonConverterFactory create(RestModule module,
      Provider<Gson> gsonProvider) {
    return new RestModule_ProvideGsonConverterFactory(module, gsonProvider);
  }

  public static Converter.Factory provideGsonConverter(RestModule module, Gson gson) {
    // Rejects a null converter factory from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGsonConverter(gson));
  }
}

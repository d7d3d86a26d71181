/*
 * Builds a Gson by passing three parts to RestModule.provideGson: an ItemTypeAdapterFactory, a
 * DateDeserializer and a UriDeserializer. get() resolves the three providers, then calls the
 * module, then rejects a null result. The static provideGson accepts ready-made parts for callers
 * that do not go through providers.
 */
package com.dalrolio.eauction.injection.modules;

import com.google.gson.Gson;
import com.dalrolio.eauction.data.network.util.DateDeserializer;
import com.dalrolio.eauction.data.network.util.ItemTypeAdapterFactory;
import com.dalrolio.eauction.data.network.util.UriDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideGsonFactory implements Factory<Gson> {
  private final RestModule module;

  private final Provider<ItemTypeAdapterFactory> typeFactoryProvider;

  private final Provider<DateDeserializer> dateDeserializerProvider;

  private final Provider<UriDeserializer> uriDeserializerProvider;

  public RestModule_ProvideGsonFactory(RestModule module,
      Provider<ItemTypeAdapterFactory> typeFactoryProvider,
      Provider<DateDeserializer> dateDeserializerProvider,
      Provider<UriDeserializer> uriDeserializerProvider) {
    this.module = module;
    this.typeFactoryProvider = typeFactoryProvider;
    this.dateDeserializerProvider = dateDeserializerProvider;
    this.uriDeserializerProvider = uriDeserializerProvider;
  }

  @Override
  public Gson get() {
    // Left-to-right evaluation resolves the type adapter factory first, then the date
    // deserializer, then the URI deserializer. If one throws, the later providers are not called.
    return provideGson(module, typeFactoryProvider.get(), dateDeserializerProvider.get(), uriDeserializerProvider.get());
  }

  public static RestModule_ProvideGsonFactory create(RestModule module,
      Provider<ItemTypeAdapterFactory> typeFactoryProvider,
      Provider<DateDeserializer> dateDeserializerProvider,
      Provider<UriDeserializer> uriDeserializerProvider) {
    return new RestModule_ProvideGsonFactory(module, typeFactoryProvider, dateDeserializerProvider, uriDeserializerProvider);
  }

  public static Gson provideGson(RestModule module, ItemTypeAdapterFactory typeFactory,
      DateDeserializer dateDeserializer, UriDeserializer uriDeserializer) {
    // Throws NullPointerException if the module returns null, so a Gson handed on to the converter
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(module.provideGson(typeFactory, dateDeserializer, uriDeserializer));
  }
}

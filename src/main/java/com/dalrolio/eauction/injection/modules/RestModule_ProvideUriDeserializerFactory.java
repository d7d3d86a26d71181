/*
 * Supplies a UriDeserializer from RestModule.provideUriDeserializer and needs no dependencies.
 * Every get() call runs the module method anew.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.data.network.util.UriDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideUriDeserializerFactory implements Factory<UriDeserializer> {
  private final RestModule module;

  public RestModule_ProvideUriDeserializerFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public UriDeserializer get() {
    return provideUriDeserializer(module);
  }

  public static RestModule_ProvideUriDeserializerFactory create(RestModule module) {
    return new RestModule_ProvideUriDeserializerFactory(module);
  }

  public static UriDeserializer provideUriDeserializer(RestModule module) {
    // Rejects a null module result with a NullPointerException, so the Gson factory's URI
    // deserializer is never null from this path.
    return Preconditions.checkNotNullFromProvides(module.provideUriDeserializer());
  }
}

/*
 * Supplies a DateDeserializer from RestModule.provideDateDeserializer and needs no other
 * dependencies. Each get() call asks the module again, since nothing is cached here.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.data.network.util.DateDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideDateDeserializerFactory implements Factory<DateDeserializer> {
  private final RestModule module;

  public RestModule_ProvideDateDeserializerFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public DateDeserializer get() {
    return provideDateDeserializer(module);
  }

  public static RestModule_ProvideDateDeserializerFactory create(RestModule module) {
    return new RestModule_ProvideDateDeserializerFactory(module);
  }

  public static DateDeserializer provideDateDeserializer(RestModule module) {
    // Turns a null module result into a NullPointerException, so the Gson setup that takes a
    // DateDeserializer never gets null from this path.
    return Preconditions.checkNotNullFromProvides(module.provideDateDeserializer());
  }
}

/*
 * Supplies an ItemTypeAdapterFactory from RestModule.provideTypeFactory and needs no other
 * dependencies. Each get() call asks the module again, because nothing is stored here.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.data.network.util.ItemTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideTypeFactoryFactory implements Factory<ItemTypeAdapterFactory> {
  private final RestModule module;

  public RestModule_ProvideTypeFactoryFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public ItemTypeAdapterFactory get() {
    return provideTypeFactory(module);
  }

  public static RestModule_ProvideTypeFactoryFactory create(RestModule module) {
    return new RestModule_ProvideTypeFactoryFactory(module);
  }

  public static ItemTypeAdapterFactory provideTypeFactory(RestModule module) {
    // A null result becomes a NullPointerException, so the Gson factory never receives a null type
    // adapter factory from this path.
    return Preconditions.checkNotNullFromProvides(module.provideTypeFactory());
  }
}

/*
 * Supplies the String from RestModule.provideBaseUrlString and needs no other dependencies. Each
 * get() call asks the module again.
 */
package com.dalrolio.eauction.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideBaseUrlStringFactory implements Factory<String> {
  private final RestModule module;

  public RestModule_ProvideBaseUrlStringFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrlString(module);
  }

  public static RestModule_ProvideBaseUrlStringFactory create(RestModule module) {
    return new RestModule_ProvideBaseUrlStringFactory(module);
  }

  public static String provideBaseUrlString(RestModule module) {
    // A null from the module becomes a NullPointerException, so a caller never receives a null
    // base URL string.
    return Preconditions.checkNotNullFromProvides(module.provideBaseUrlString());
  }
}

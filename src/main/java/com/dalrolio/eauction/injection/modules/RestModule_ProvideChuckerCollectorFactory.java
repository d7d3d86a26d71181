/*
 * Supplies a ChuckerCollector by passing an Android Context to RestModule.provideChuckerCollector.
 * The Context is taken from its provider only when get() runs. This class keeps no collector, so
 * each get() call yields whatever the module returns on that call.
 */
package com.dalrolio.eauction.injection.modules;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideChuckerCollectorFactory implements Factory<ChuckerCollector> {
  private final RestModule module;

  private final Provider<Context> contextProvider;

  public RestModule_ProvideChuckerCollectorFactory(RestModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerCollector get() {
    return provideChuckerCollector(module, contextProvider.get());
  }

  public static RestModule_ProvideChuckerCollectorFactory create(RestModule module,
      Provider<Context> contextProvider) {
    return new RestModule_ProvideChuckerCollectorFactory(module, contextProvider);
  }

  public static ChuckerCollector provideChuckerCollector(RestModule module, Context context) {
    // Throws NullPointerException if the module returns null, so a collector handed on to the
    // interceptor factory is never null.
    return Preconditions.checkNotNullFromProvides(module.provideChuckerCollector(context));
  }
}

/*
 * Supplies a ChuckerInterceptor by passing a Context and a ChuckerCollector to
 * RestModule.provideChuckerInterceptor. get() first resolves the Context, then the collector, and
 * only then calls the module. The collector comes from its own provider, so whether the
 * interceptor shares an instance with other users depends on how that provider is bound, not on
 * this class.
 */
package com.dalrolio.eauction.injection.modules;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final RestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChuckerCollector> collectorProvider;

  public RestModule_ProvideChuckerInterceptorFactory(RestModule module,
      Provider<Context> contextProvider, Provider<ChuckerCollector> collectorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.collectorProvider = collectorProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // Arguments are evaluated left to right, so the Context is resolved before the collector; a
    // failure in either stops the module call.
    return provideChuckerInterceptor(module, contextProvider.get(), collectorProvider.get());
  }

  public static RestModule_ProvideChuckerInterceptorFactory create(RestModule module,
      Provider<Context> contextProvider, Provider<ChuckerCollector> collectorProvider) {
    return new RestModule_ProvideChuckerInterceptorFactory(module, contextProvider, collectorProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(RestModule module, Context context,
      ChuckerCollector collector) {
    // A null result from the module causes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideChuckerInterceptor(context, collector));
  }
}

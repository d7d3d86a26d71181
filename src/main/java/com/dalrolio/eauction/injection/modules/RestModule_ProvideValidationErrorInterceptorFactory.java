/*
 * Supplies a ValidationErrorInterceptor for dependency injection by calling the held RestModule's
 * provider method on every get(). The static provideValidationErrorInterceptor does the work, so
 * get() and callers holding only a module share one path. Preconditions turns a null result from
 * the module into an exception.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.data.network.util.ValidationErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvideValidationErrorInterceptorFactory implements Factory<ValidationErrorInterceptor> {
  private final RestModule module;

  public RestModule_ProvideValidationErrorInterceptorFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public ValidationErrorInterceptor get() {
    return provideValidationErrorInterceptor(module);
  }

  public static RestModule_ProvideValidationErrorInterceptorFactory create(RestModule module) {
    return new RestModule_ProvideValidationErrorInterceptorFactory(module);
  }

  public static ValidationErrorInterceptor provideValidationErrorInterceptor(RestModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideValidationErrorInterceptor());
  }
}

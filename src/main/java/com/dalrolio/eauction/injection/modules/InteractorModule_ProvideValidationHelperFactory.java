/*
 * Supplies a ValidationHelper by calling provideValidationHelper on a stored InteractorModule
 * instance. The provider method takes no dependencies, so get only has to forward to the module.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.domain.helpers.ValidationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideValidationHelperFactory implements Factory<ValidationHelper> {
  /**
   * The module object is held because the provider method is an instance method.
   */
  private final InteractorModule module;

  public InteractorModule_ProvideValidationHelperFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public ValidationHelper get() {
    return provideValidationHelper(module);
  }

  public static InteractorModule_ProvideValidationHelperFactory create(InteractorModule module) {
    return new InteractorModule_ProvideValidationHelperFactory(module);
  }

  public static ValidationHelper provideValidationHelper(InteractorModule instance) {
    // A null ValidationHelper from the module leads to a NullPointerException rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideValidationHelper());
  }
}

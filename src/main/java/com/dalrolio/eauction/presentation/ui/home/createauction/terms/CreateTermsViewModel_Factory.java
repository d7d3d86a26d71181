/*
 * Creates CreateTermsViewModel, which needs no dependencies, so create returns one shared factory
 * rather than allocating a new one each time.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.terms;

import dagger.internal.Factory;

public final class CreateTermsViewModel_Factory implements Factory<CreateTermsViewModel> {
  @Override
  public CreateTermsViewModel get() {
    return newInstance();
  }

  public static CreateTermsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateTermsViewModel newInstance() {
    return new CreateTermsViewModel();
  }

  /**
   * The holder class is initialized by the JVM on first access, giving one-time, thread-safe
   * creation without locking.
   */
  private static final class InstanceHolder {
    private static final CreateTermsViewModel_Factory INSTANCE = new CreateTermsViewModel_Factory();
  }
}

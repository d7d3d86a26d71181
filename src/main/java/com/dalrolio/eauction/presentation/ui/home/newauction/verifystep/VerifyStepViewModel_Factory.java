/*
 * Supplies VerifyStepViewModel, which needs no dependencies; every get call builds a new view
 * model, while create hands back one shared factory.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.verifystep;

import dagger.internal.Factory;

public final class VerifyStepViewModel_Factory implements Factory<VerifyStepViewModel> {
  @Override
  public VerifyStepViewModel get() {
    return newInstance();
  }

  public static VerifyStepViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyStepViewModel newInstance() {
    return new VerifyStepViewModel();
  }

  /**
   * Lazily creates the shared factory on the first create call.
   */
  private static final class InstanceHolder {
    private static final VerifyStepViewModel_Factory INSTANCE = new VerifyStepViewModel_Factory();
  }
}

/*
 * Provides TermsStepViewModel objects, which have no dependencies. create() always hands back the
 * single shared factory, and get() delegates to newInstance.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.termsstep;

import dagger.internal.Factory;

public final class TermsStepViewModel_Factory implements Factory<TermsStepViewModel> {
  @Override
  public TermsStepViewModel get() {
    return newInstance();
  }

  public static TermsStepViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsStepViewModel newInstance() {
    return new TermsStepViewModel();
  }

  /**
   * The JVM initializes the holder class lazily and thread-safely, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TermsStepViewModel_Factory INSTANCE = new TermsStepViewModel_Factory();
  }
}

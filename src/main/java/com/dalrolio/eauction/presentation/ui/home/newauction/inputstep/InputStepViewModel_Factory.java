/*
 * Supplies InputStepViewModel objects, which take no dependencies, so get() simply delegates to
 * newInstance.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.inputstep;

import dagger.internal.Factory;

public final class InputStepViewModel_Factory implements Factory<InputStepViewModel> {
  @Override
  public InputStepViewModel get() {
    return newInstance();
  }

  public static InputStepViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InputStepViewModel newInstance() {
    return new InputStepViewModel();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call, and class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final InputStepViewModel_Factory INSTANCE = new InputStepViewModel_Factory();
  }
}

/*
 * Supplies PickerViewModel objects to Dagger; get delegates to newInstance, which constructs a
 * fresh view model on every call.
 */
package com.dalrolio.eauction.presentation.ui.widgets.photo_picker;

import dagger.internal.Factory;

public final class PickerViewModel_Factory implements Factory<PickerViewModel> {
  @Override
  public PickerViewModel get() {
    return newInstance();
  }

  public static PickerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickerViewModel newInstance() {
    return new PickerViewModel();
  }

  /**
   * Holder defers building the single shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PickerViewModel_Factory INSTANCE = new PickerViewModel_Factory();
  }
}

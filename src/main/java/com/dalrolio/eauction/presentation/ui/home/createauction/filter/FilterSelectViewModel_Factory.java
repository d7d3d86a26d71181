/*
 * Creates FilterSelectViewModel instances, which take no dependencies. create() returns one shared
 * factory, and each get() builds a new view model.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.filter;

import dagger.internal.Factory;

public final class FilterSelectViewModel_Factory implements Factory<FilterSelectViewModel> {
  @Override
  public FilterSelectViewModel get() {
    return newInstance();
  }

  public static FilterSelectViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterSelectViewModel newInstance() {
    return new FilterSelectViewModel();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it, and class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final FilterSelectViewModel_Factory INSTANCE = new FilterSelectViewModel_Factory();
  }
}

/*
 * Supplies MyItemsViewModel, which takes no dependencies; a single shared factory object hands out
 * a new view model on every get().
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems;

import dagger.internal.Factory;

public final class MyItemsViewModel_Factory implements Factory<MyItemsViewModel> {
  @Override
  public MyItemsViewModel get() {
    return newInstance();
  }

  public static MyItemsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyItemsViewModel newInstance() {
    return new MyItemsViewModel();
  }

  /**
   * The holder class is initialised on the first create() call, so the one factory instance is
   * made lazily.
   */
  private static final class InstanceHolder {
    private static final MyItemsViewModel_Factory INSTANCE = new MyItemsViewModel_Factory();
  }
}

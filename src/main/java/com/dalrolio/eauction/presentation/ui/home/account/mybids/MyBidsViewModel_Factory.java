/*
 * Supplies MyBidsViewModel, which takes no dependencies. create always returns one shared factory
 * held lazily by a nested holder class, while get builds a new view model on each call.
 */
package com.dalrolio.eauction.presentation.ui.home.account.mybids;

import dagger.internal.Factory;

public final class MyBidsViewModel_Factory implements Factory<MyBidsViewModel> {
  @Override
  public MyBidsViewModel get() {
    return newInstance();
  }

  public static MyBidsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyBidsViewModel newInstance() {
    return new MyBidsViewModel();
  }

  private static final class InstanceHolder {
    private static final MyBidsViewModel_Factory INSTANCE = new MyBidsViewModel_Factory();
  }
}

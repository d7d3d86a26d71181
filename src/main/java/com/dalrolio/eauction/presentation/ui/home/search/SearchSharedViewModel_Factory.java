/*
 * Supplies SearchSharedViewModel, which takes no dependencies; each get builds a new instance, and
 * create returns one shared factory.
 */
package com.dalrolio.eauction.presentation.ui.home.search;

import dagger.internal.Factory;

public final class SearchSharedViewModel_Factory implements Factory<SearchSharedViewModel> {
  @Override
  public SearchSharedViewModel get() {
    return newInstance();
  }

  public static SearchSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchSharedViewModel newInstance() {
    return new SearchSharedViewModel();
  }

  /**
   * Initialized lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final SearchSharedViewModel_Factory INSTANCE = new SearchSharedViewModel_Factory();
  }
}

/*
 * Supplies FilterDetailViewModel instances to Dagger; the view model takes no dependencies, so
 * create returns one shared factory held lazily in InstanceHolder, while each get still builds a
 * new view model.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filterdetail;

import dagger.internal.Factory;

public final class FilterDetailViewModel_Factory implements Factory<FilterDetailViewModel> {
  @Override
  public FilterDetailViewModel get() {
    return newInstance();
  }

  public static FilterDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterDetailViewModel newInstance() {
    return new FilterDetailViewModel();
  }

  private static final class InstanceHolder {
    private static final FilterDetailViewModel_Factory INSTANCE = new FilterDetailViewModel_Factory();
  }
}

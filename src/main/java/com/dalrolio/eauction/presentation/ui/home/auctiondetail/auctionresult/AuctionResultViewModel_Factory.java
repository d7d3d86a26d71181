/*
 * Supplies AuctionResultViewModel for injection. The view model takes no dependencies, so create()
 * hands out one shared, stateless factory, and each get() builds a new view model with new.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.auctionresult;

import dagger.internal.Factory;

public final class AuctionResultViewModel_Factory implements Factory<AuctionResultViewModel> {
  @Override
  public AuctionResultViewModel get() {
    return newInstance();
  }

  public static AuctionResultViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuctionResultViewModel newInstance() {
    return new AuctionResultViewModel();
  }

  private static final class InstanceHolder {
    private static final AuctionResultViewModel_Factory INSTANCE = new AuctionResultViewModel_Factory();
  }
}

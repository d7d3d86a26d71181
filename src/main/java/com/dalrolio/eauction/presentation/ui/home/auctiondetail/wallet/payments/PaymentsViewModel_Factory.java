/*
 * Supplies PaymentsViewModel instances, which take no dependencies. Both get and newInstance call
 * the constructor, so each call returns a new view model, while create hands out one shared
 * factory.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.payments;

import dagger.internal.Factory;

public final class PaymentsViewModel_Factory implements Factory<PaymentsViewModel> {
  @Override
  public PaymentsViewModel get() {
    return newInstance();
  }

  public static PaymentsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsViewModel newInstance() {
    return new PaymentsViewModel();
  }

  /**
   * The holder class defers building the shared factory until create first reads INSTANCE, which
   * relies on the JVM's lazy class initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final PaymentsViewModel_Factory INSTANCE = new PaymentsViewModel_Factory();
  }
}

/*
 * Supplies PaymentConfirmViewModel with no dependencies; get and newInstance each build a new view
 * model, while create returns the one factory kept in the holder class.
 */
package com.dalrolio.eauction.presentation.ui.home.payment.paymentconfirm;

import dagger.internal.Factory;

public final class PaymentConfirmViewModel_Factory implements Factory<PaymentConfirmViewModel> {
  @Override
  public PaymentConfirmViewModel get() {
    return newInstance();
  }

  public static PaymentConfirmViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentConfirmViewModel newInstance() {
    return new PaymentConfirmViewModel();
  }

  /**
   * Created on first access to the holder.
   */
  private static final class InstanceHolder {
    private static final PaymentConfirmViewModel_Factory INSTANCE = new PaymentConfirmViewModel_Factory();
  }
}

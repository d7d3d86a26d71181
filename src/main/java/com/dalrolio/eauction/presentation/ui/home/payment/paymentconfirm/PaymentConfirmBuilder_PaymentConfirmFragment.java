/*
 * Registers the injector for PaymentConfirmFragment: a subcomponent factory is placed in the
 * class-keyed map of AndroidInjector factories, and dagger.android picks it by the fragment's
 * class at injection.
 */
package com.dalrolio.eauction.presentation.ui.home.payment.paymentconfirm;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PaymentConfirmBuilder_PaymentConfirmFragment.PaymentConfirmFragmentSubcomponent.class)
public abstract class PaymentConfirmBuilder_PaymentConfirmFragment {
  private PaymentConfirmBuilder_PaymentConfirmFragment() {}

  /**
   * Binds the subcomponent's Factory under PaymentConfirmFragment's key; a component must install
   * this module for the map entry to exist.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentConfirmFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentConfirmFragmentSubcomponent extends AndroidInjector<PaymentConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentConfirmFragment> {}
  }
}

/*
 * Registers the injector for PaymentFragment: its subcomponent factory is bound into the
 * class-keyed map of AndroidInjector factories that dagger.android consults when the fragment is
 * injected.
 */
package com.dalrolio.eauction.presentation.ui.home.payment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PaymentBuilder_PaymentFragment.PaymentFragmentSubcomponent.class)
public abstract class PaymentBuilder_PaymentFragment {
  /**
   * Never instantiated; only its binding declarations are used.
   */
  private PaymentBuilder_PaymentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {}
  }
}

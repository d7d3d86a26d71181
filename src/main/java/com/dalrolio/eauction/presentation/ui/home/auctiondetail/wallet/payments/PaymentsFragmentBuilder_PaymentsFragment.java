/*
 * Lets Dagger's Android injection supply PaymentsFragment. The module declares a subcomponent for
 * the fragment and binds that subcomponent's factory into a map keyed by the fragment class, so a
 * dispatching injector can find the factory and build the subcomponent that injects the fragment.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.payments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PaymentsFragmentBuilder_PaymentsFragment.PaymentsFragmentSubcomponent.class)
public abstract class PaymentsFragmentBuilder_PaymentsFragment {
  private PaymentsFragmentBuilder_PaymentsFragment() {}

  @Binds
  @ClassKey(PaymentsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentsFragmentSubcomponent extends AndroidInjector<PaymentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentsFragment> {}
  }
}

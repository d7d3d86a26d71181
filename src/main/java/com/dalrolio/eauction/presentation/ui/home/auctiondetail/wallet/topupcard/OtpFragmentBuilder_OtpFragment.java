/*
 * Lets Dagger's Android injection supply OtpFragment. A subcomponent is declared for it, and that
 * subcomponent's factory is bound into the injector map under OtpFragment's class, where a
 * dispatching injector finds it when the fragment is injected.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OtpFragmentBuilder_OtpFragment.OtpFragmentSubcomponent.class)
public abstract class OtpFragmentBuilder_OtpFragment {
  private OtpFragmentBuilder_OtpFragment() {}

  /**
   * The ClassKey and the subcomponent's injected type must both be OtpFragment.
   */
  @Binds
  @ClassKey(OtpFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OtpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OtpFragmentSubcomponent extends AndroidInjector<OtpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtpFragment> {}
  }
}

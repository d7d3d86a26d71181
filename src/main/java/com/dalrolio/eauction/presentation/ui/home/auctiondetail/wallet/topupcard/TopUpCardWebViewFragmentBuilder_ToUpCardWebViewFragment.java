/*
 * Lets Dagger's Android injection supply ToUpCardWebViewFragment. A subcomponent for that fragment
 * is declared, and its factory is bound into the injector map under the ToUpCardWebViewFragment
 * class key. A dispatching injector uses that entry to build the subcomponent that injects the
 * fragment.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TopUpCardWebViewFragmentBuilder_ToUpCardWebViewFragment.ToUpCardWebViewFragmentSubcomponent.class)
public abstract class TopUpCardWebViewFragmentBuilder_ToUpCardWebViewFragment {
  private TopUpCardWebViewFragmentBuilder_ToUpCardWebViewFragment() {}

  /**
   * The key uses the class name ToUpCardWebViewFragment exactly as it stands, and it must be the
   * same type that the subcomponent injects.
   */
  @Binds
  @ClassKey(ToUpCardWebViewFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ToUpCardWebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ToUpCardWebViewFragmentSubcomponent extends AndroidInjector<ToUpCardWebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ToUpCardWebViewFragment> {}
  }
}

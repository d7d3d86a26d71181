/*
 * Lets Dagger's Android injection supply TopUpCardFragment. The module declares the fragment's
 * subcomponent and binds its factory into a map keyed by TopUpCardFragment's class, so a
 * dispatching injector can look the factory up and build the subcomponent that injects the
 * fragment.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TopUpCardFragmentBuilder_TopUpCardFragment.TopUpCardFragmentSubcomponent.class)
public abstract class TopUpCardFragmentBuilder_TopUpCardFragment {
  private TopUpCardFragmentBuilder_TopUpCardFragment() {}

  /**
   * This map entry is what makes TopUpCardFragment injectable through the Android injector.
   */
  @Binds
  @ClassKey(TopUpCardFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopUpCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TopUpCardFragmentSubcomponent extends AndroidInjector<TopUpCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopUpCardFragment> {}
  }
}

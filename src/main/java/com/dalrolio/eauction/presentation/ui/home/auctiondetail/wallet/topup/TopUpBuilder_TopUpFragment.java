/*
 * Lets Dagger's Android injection supply TopUpFragment. The factory of the fragment's subcomponent
 * is bound into a map keyed by TopUpFragment's class, and a dispatching injector uses that entry
 * to build the subcomponent that injects the fragment.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TopUpBuilder_TopUpFragment.TopUpFragmentSubcomponent.class)
public abstract class TopUpBuilder_TopUpFragment {
  private TopUpBuilder_TopUpFragment() {}

  /**
   * The map entry points at the subcomponent factory declared below.
   */
  @Binds
  @ClassKey(TopUpFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopUpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TopUpFragmentSubcomponent extends AndroidInjector<TopUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopUpFragment> {}
  }
}

/*
 * Registers a Dagger subcomponent that can inject AuctionFragment, and puts its factory into the
 * multibound map keyed by fragment class. The dagger.android lookup then finds the factory through
 * AuctionFragment.class.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.presentation.ui.home.auction.AuctionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_AuctionFragment.AuctionFragmentSubcomponent.class)
public abstract class AndroidModule_AuctionFragment {
  /**
   * The module is only a holder for abstract bindings, so it is never instantiated.
   */
  private AndroidModule_AuctionFragment() {}

  /**
   * The factory goes into a map under AuctionFragment.class, so only one binding may use that key.
   */
  @Binds
  @IntoMap
  @ClassKey(AuctionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuctionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AuctionFragmentSubcomponent extends AndroidInjector<AuctionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuctionFragment> {}
  }
}

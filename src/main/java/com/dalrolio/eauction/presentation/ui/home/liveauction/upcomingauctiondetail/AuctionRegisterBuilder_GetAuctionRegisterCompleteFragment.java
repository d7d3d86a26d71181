/*
 * Adds the factory of AuctionRegisterCompleteFragmentSubcomponent to the injector-factory map
 * under AuctionRegisterCompleteFragment's class key. An injection request for that fragment type
 * is then routed to this subcomponent, which inherits the bindings of the component installing
 * this module.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuctionRegisterBuilder_GetAuctionRegisterCompleteFragment.AuctionRegisterCompleteFragmentSubcomponent.class)
public abstract class AuctionRegisterBuilder_GetAuctionRegisterCompleteFragment {
  private AuctionRegisterBuilder_GetAuctionRegisterCompleteFragment() {}

  /**
   * The ClassKey must be the fragment's exact class, since dagger.android looks the factory up by
   * the runtime class of the object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AuctionRegisterCompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuctionRegisterCompleteFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AuctionRegisterCompleteFragmentSubcomponent extends AndroidInjector<AuctionRegisterCompleteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuctionRegisterCompleteFragment> {}
  }
}

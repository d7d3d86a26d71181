/*
 * Declares a Dagger subcomponent for AuctionRegisterFragment and binds its factory into the
 * class-keyed map of AndroidInjector factories, so dagger.android can inject that fragment.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuctionRegisterBuilder_GetAuctionRegisterFragment.AuctionRegisterFragmentSubcomponent.class)
public abstract class AuctionRegisterBuilder_GetAuctionRegisterFragment {
  private AuctionRegisterBuilder_GetAuctionRegisterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AuctionRegisterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuctionRegisterFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees its parent's bindings, so every dependency the fragment injects must be
   * available in the component that installs this module.
   */
  @Subcomponent
  public interface AuctionRegisterFragmentSubcomponent extends AndroidInjector<AuctionRegisterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuctionRegisterFragment> {}
  }
}

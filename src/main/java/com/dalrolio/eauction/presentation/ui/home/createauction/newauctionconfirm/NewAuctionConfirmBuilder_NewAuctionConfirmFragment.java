/*
 * Makes NewAuctionConfirmFragment injectable through Dagger Android: the module owns a
 * subcomponent for the fragment and publishes that subcomponent's factory into the class-keyed
 * injector map.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.newauctionconfirm;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = NewAuctionConfirmBuilder_NewAuctionConfirmFragment.NewAuctionConfirmFragmentSubcomponent.class
)
public abstract class NewAuctionConfirmBuilder_NewAuctionConfirmFragment {
  private NewAuctionConfirmBuilder_NewAuctionConfirmFragment() {}

  /**
   * The map key is the fragment class itself, so only instances of exactly
   * NewAuctionConfirmFragment are routed to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NewAuctionConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewAuctionConfirmFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewAuctionConfirmFragmentSubcomponent extends AndroidInjector<NewAuctionConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewAuctionConfirmFragment> {}
  }
}

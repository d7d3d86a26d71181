/*
 * Lets dagger.android inject AuctionRegisterPaymentDisplayFragment. The module declares a
 * subcomponent for that fragment and puts the subcomponent's factory into the injector-factory map
 * under the fragment's class.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuctionRegisterBuilder_GetAuctionRegisterPaymentDisplayFragment.AuctionRegisterPaymentDisplayFragmentSubcomponent.class)
public abstract class AuctionRegisterBuilder_GetAuctionRegisterPaymentDisplayFragment {
  private AuctionRegisterBuilder_GetAuctionRegisterPaymentDisplayFragment() {}

  /**
   * The wildcard return type gives every fragment's factory the same map value type, so all of
   * them fit in one map.
   */
  @Binds
  @IntoMap
  @ClassKey(AuctionRegisterPaymentDisplayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuctionRegisterPaymentDisplayFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AuctionRegisterPaymentDisplayFragmentSubcomponent extends AndroidInjector<AuctionRegisterPaymentDisplayFragment> {
    /**
     * create takes the fragment instance and returns the subcomponent, whose inject call fills the
     * fragment's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuctionRegisterPaymentDisplayFragment> {}
  }
}
